/*
 * Dagger factory that creates a new SyncInfoWriteMapper on every get call. It builds the mapper
 * from the SyncInfoSource that its provider returns. It then applies the members injector to that
 * instance before returning it. The static create method is the usual entry point and simply wraps
 * the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.SyncInfoSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SyncInfoWriteMapper_Factory implements Factory<SyncInfoWriteMapper> {
  private final MembersInjector<SyncInfoWriteMapper> syncInfoWriteMapperMembersInjector;
  private final Provider<SyncInfoSource> _columnsProvider;

  public SyncInfoWriteMapper_Factory(
      MembersInjector<SyncInfoWriteMapper> syncInfoWriteMapperMembersInjector,
      Provider<SyncInfoSource> _columnsProvider) {
    // These checks guard against null dependencies only when Java assertions are enabled.
    assert syncInfoWriteMapperMembersInjector != null;
    this.syncInfoWriteMapperMembersInjector = syncInfoWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public SyncInfoWriteMapper get() {
    // Each call yields a distinct mapper, because nothing is cached here.
    return MembersInjectors.injectMembers(
        syncInfoWriteMapperMembersInjector, new SyncInfoWriteMapper(_columnsProvider.get()));
  }

  public static Factory<SyncInfoWriteMapper> create(
      MembersInjector<SyncInfoWriteMapper> syncInfoWriteMapperMembersInjector,
      Provider<SyncInfoSource> _columnsProvider) {
    return new SyncInfoWriteMapper_Factory(syncInfoWriteMapperMembersInjector, _columnsProvider);
  }
}
