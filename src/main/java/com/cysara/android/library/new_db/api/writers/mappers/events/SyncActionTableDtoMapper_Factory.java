/*
 * Creates SyncActionTableDtoMapper instances for Dagger from two providers, one for the column
 * binder and one for the column source. Each get call reads both providers, constructs the mapper
 * and runs the members injector on it before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncActionTableDtoMapper_Factory implements Factory<SyncActionTableDtoMapper> {
  private final MembersInjector<SyncActionTableDtoMapper> syncActionTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<SyncActionSource> columnsProvider;

  public SyncActionTableDtoMapper_Factory(
      MembersInjector<SyncActionTableDtoMapper> syncActionTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<SyncActionSource> columnsProvider) {
    // These null checks act only when JVM assertions are on; otherwise a null is kept and surfaces
    // on get.
    assert syncActionTableDtoMapperMembersInjector != null;
    this.syncActionTableDtoMapperMembersInjector = syncActionTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public SyncActionTableDtoMapper get() {
    // Nothing is cached here: every call yields a separate mapper, built from whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        syncActionTableDtoMapperMembersInjector,
        new SyncActionTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static helper that wraps the constructor and returns the Factory interface type.
   */
  public static Factory<SyncActionTableDtoMapper> create(
      MembersInjector<SyncActionTableDtoMapper> syncActionTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<SyncActionSource> columnsProvider) {
    return new SyncActionTableDtoMapper_Factory(syncActionTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
