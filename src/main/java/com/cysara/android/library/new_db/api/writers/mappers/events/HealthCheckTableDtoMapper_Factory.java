/*
 * Builds HealthCheckTableDtoMapper objects for Dagger. Each get() call reads one
 * GenericColumnDtoMapper and one HealthCheckSource from the providers, constructs a new mapper
 * from them and runs the members injector on it before returning it. The providers and the
 * injector are set once in the constructor and shared by all later calls.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HealthCheckTableDtoMapper_Factory implements Factory<HealthCheckTableDtoMapper> {
  /**
   * Used only in get(), after construction, so the object it works on already has its constructor
   * dependencies.
   */
  private final MembersInjector<HealthCheckTableDtoMapper> healthCheckTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<HealthCheckSource> columnsProvider;

  public HealthCheckTableDtoMapper_Factory(
      MembersInjector<HealthCheckTableDtoMapper> healthCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HealthCheckSource> columnsProvider) {
    // Active only when assertions are enabled; without them a null is stored unnoticed until get()
    // uses it.
    assert healthCheckTableDtoMapperMembersInjector != null;
    this.healthCheckTableDtoMapperMembersInjector = healthCheckTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public HealthCheckTableDtoMapper get() {
    // Each call builds a distinct mapper; whether its dependencies are shared with other mappers
    // depends on what the two providers return.
    return MembersInjectors.injectMembers(
        healthCheckTableDtoMapperMembersInjector,
        new HealthCheckTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<HealthCheckTableDtoMapper> create(
      MembersInjector<HealthCheckTableDtoMapper> healthCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HealthCheckSource> columnsProvider) {
    return new HealthCheckTableDtoMapper_Factory(
        healthCheckTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
