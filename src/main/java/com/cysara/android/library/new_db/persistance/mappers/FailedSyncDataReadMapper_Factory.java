/*
 * Supplies FailedSyncDataReadMapper instances for Dagger. It stores a members injector and a
 * FailedSyncDataSource provider. Each get() call requests a column source, constructs a new read
 * mapper with it, runs member injection and returns the injected mapper. create() simply wraps the
 * constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FailedSyncDataReadMapper_Factory implements Factory<FailedSyncDataReadMapper> {
  private final MembersInjector<FailedSyncDataReadMapper> failedSyncDataReadMapperMembersInjector;
  private final Provider<FailedSyncDataSource> _columnsProvider;

  public FailedSyncDataReadMapper_Factory(
      MembersInjector<FailedSyncDataReadMapper> failedSyncDataReadMapperMembersInjector,
      Provider<FailedSyncDataSource> _columnsProvider) {
    // Assertions must be enabled for these null checks to fire; if they are off, a null argument
    // only surfaces when get() is called.
    assert failedSyncDataReadMapperMembersInjector != null;
    this.failedSyncDataReadMapperMembersInjector = failedSyncDataReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public FailedSyncDataReadMapper get() {
    return MembersInjectors.injectMembers(
        failedSyncDataReadMapperMembersInjector,
        new FailedSyncDataReadMapper(_columnsProvider.get()));
  }

  public static Factory<FailedSyncDataReadMapper> create(
      MembersInjector<FailedSyncDataReadMapper> failedSyncDataReadMapperMembersInjector,
      Provider<FailedSyncDataSource> _columnsProvider) {
    return new FailedSyncDataReadMapper_Factory(
        failedSyncDataReadMapperMembersInjector, _columnsProvider);
  }
}
