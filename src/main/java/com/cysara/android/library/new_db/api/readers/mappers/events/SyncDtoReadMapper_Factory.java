/*
 * Creates SyncDtoReadMapper objects for Dagger. get() takes a SyncActionSource from the provider,
 * builds a new mapper from it, and runs the members injector on that mapper before handing it
 * back. create builds the factory from the same two dependencies.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.SyncActionSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncDtoReadMapper_Factory implements Factory<SyncDtoReadMapper> {
  private final MembersInjector<SyncDtoReadMapper> syncDtoReadMapperMembersInjector;

  private final Provider<SyncActionSource> _columnsProvider;

  public SyncDtoReadMapper_Factory(
      MembersInjector<SyncDtoReadMapper> syncDtoReadMapperMembersInjector,
      Provider<SyncActionSource> _columnsProvider) {
    // Asserts run only with assertions enabled, so otherwise a null argument passes here and
    // reaches get() unchecked.
    assert syncDtoReadMapperMembersInjector != null;
    this.syncDtoReadMapperMembersInjector = syncDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public SyncDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        syncDtoReadMapperMembersInjector, new SyncDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<SyncDtoReadMapper> create(
      MembersInjector<SyncDtoReadMapper> syncDtoReadMapperMembersInjector,
      Provider<SyncActionSource> _columnsProvider) {
    return new SyncDtoReadMapper_Factory(syncDtoReadMapperMembersInjector, _columnsProvider);
  }
}
