/*
 * Builds HealthCheckTreatmentTableDtoMapper objects for Dagger. get() reads a
 * GenericColumnDtoMapper and a HealthCheckTreatmentSource from the stored providers, constructs a
 * new mapper with them, then applies the members injector and returns the injected object. The
 * providers and injector are stored once and reused for every call, so each get() creates a
 * separate mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HealthCheckTreatmentTableDtoMapper_Factory implements Factory<HealthCheckTreatmentTableDtoMapper> {
  /**
   * Applied in get() only after the constructor has run.
   */
  private final MembersInjector<HealthCheckTreatmentTableDtoMapper> healthCheckTreatmentTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<HealthCheckTreatmentSource> columnsProvider;

  public HealthCheckTreatmentTableDtoMapper_Factory(
      MembersInjector<HealthCheckTreatmentTableDtoMapper> healthCheckTreatmentTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HealthCheckTreatmentSource> columnsProvider) {
    // Only checked when Java assertions are enabled; otherwise a null dependency fails later at
    // get().
    assert healthCheckTreatmentTableDtoMapperMembersInjector != null;
    this.healthCheckTreatmentTableDtoMapperMembersInjector = healthCheckTreatmentTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public HealthCheckTreatmentTableDtoMapper get() {
    // Both provider values are read on every call, so the mapper gets whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(
        healthCheckTreatmentTableDtoMapperMembersInjector,
        new HealthCheckTreatmentTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static helper with the same effect as the constructor, typed as Factory for the component code
   * that wires it.
   */
  public static Factory<HealthCheckTreatmentTableDtoMapper> create(
      MembersInjector<HealthCheckTreatmentTableDtoMapper> healthCheckTreatmentTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HealthCheckTreatmentSource> columnsProvider) {
    return new HealthCheckTreatmentTableDtoMapper_Factory(
        healthCheckTreatmentTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
