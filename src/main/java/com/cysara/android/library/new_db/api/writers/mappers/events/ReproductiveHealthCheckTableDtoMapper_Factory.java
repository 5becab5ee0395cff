/*
 * Creates ReproductiveHealthCheckTableDtoMapper instances for Dagger. The factory holds providers
 * for the column binder and the column source. Each get call asks both providers for a value and
 * calls the mapper's constructor with them. It then passes the new object through the members
 * injector before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReproductiveHealthCheckTableDtoMapper_Factory implements Factory<ReproductiveHealthCheckTableDtoMapper> {
  private final MembersInjector<ReproductiveHealthCheckTableDtoMapper> reproductiveHealthCheckTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<ReproductiveHealthCheckSource> columnsProvider;

  public ReproductiveHealthCheckTableDtoMapper_Factory(
      MembersInjector<ReproductiveHealthCheckTableDtoMapper> reproductiveHealthCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ReproductiveHealthCheckSource> columnsProvider) {
    // Plain Java asserts run only when assertions are enabled, so without them a null provider is
    // stored here and fails later, on the first get.
    assert reproductiveHealthCheckTableDtoMapperMembersInjector != null;
    this.reproductiveHealthCheckTableDtoMapperMembersInjector = reproductiveHealthCheckTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public ReproductiveHealthCheckTableDtoMapper get() {
    // A new mapper is built on every call; whether the two dependencies are shared depends on how
    // their providers are scoped.
    return MembersInjectors.injectMembers(
        reproductiveHealthCheckTableDtoMapperMembersInjector,
        new ReproductiveHealthCheckTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<ReproductiveHealthCheckTableDtoMapper> create(
      MembersInjector<ReproductiveHealthCheckTableDtoMapper> reproductiveHealthCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ReproductiveHealthCheckSource> columnsProvider) {
    return new ReproductiveHealthCheckTableDtoMapper_Factory(reproductiveHealthCheckTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
