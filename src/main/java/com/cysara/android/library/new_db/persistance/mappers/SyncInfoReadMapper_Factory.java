/*
 * Dagger factory that returns a new SyncInfoReadMapper on each get. The mapper is built from the
 * column definitions that the SyncInfoSource provider supplies at that moment. The members
 * injector then runs on the fresh instance before it is handed back. The static create method is a
 * shorthand for the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.SyncInfoSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncInfoReadMapper_Factory implements Factory<SyncInfoReadMapper> {
  private final MembersInjector<SyncInfoReadMapper> syncInfoReadMapperMembersInjector;
  private final Provider<SyncInfoSource> _columnsProvider;

  public SyncInfoReadMapper_Factory(
      MembersInjector<SyncInfoReadMapper> syncInfoReadMapperMembersInjector,
      Provider<SyncInfoSource> _columnsProvider) {
    // Both null checks run only when Java assertions are enabled.
    assert syncInfoReadMapperMembersInjector != null;
    this.syncInfoReadMapperMembersInjector = syncInfoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public SyncInfoReadMapper get() {
    // Nothing is cached, so every call yields a separate mapper with its own column index.
    return MembersInjectors.injectMembers(
        syncInfoReadMapperMembersInjector, new SyncInfoReadMapper(_columnsProvider.get()));
  }

  public static Factory<SyncInfoReadMapper> create(
      MembersInjector<SyncInfoReadMapper> syncInfoReadMapperMembersInjector,
      Provider<SyncInfoSource> _columnsProvider) {
    return new SyncInfoReadMapper_Factory(syncInfoReadMapperMembersInjector, _columnsProvider);
  }
}
