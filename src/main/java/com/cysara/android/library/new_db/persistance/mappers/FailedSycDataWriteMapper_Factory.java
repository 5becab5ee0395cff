/*
 * Supplies FailedSycDataWriteMapper instances for Dagger. It keeps a members injector and a
 * FailedSyncDataSource provider. Every get() builds a fresh mapper from a newly requested column
 * source, then applies member injection to that mapper before returning it. The static create()
 * method only forwards to the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FailedSycDataWriteMapper_Factory implements Factory<FailedSycDataWriteMapper> {
  private final MembersInjector<FailedSycDataWriteMapper> failedSycDataWriteMapperMembersInjector;
  private final Provider<FailedSyncDataSource> _columnsProvider;

  public FailedSycDataWriteMapper_Factory(
      MembersInjector<FailedSycDataWriteMapper> failedSycDataWriteMapperMembersInjector,
      Provider<FailedSyncDataSource> _columnsProvider) {
    // The null checks work only with assertions enabled; when they are disabled, a null injector
    // or provider fails in get() instead.
    assert failedSycDataWriteMapperMembersInjector != null;
    this.failedSycDataWriteMapperMembersInjector = failedSycDataWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public FailedSycDataWriteMapper get() {
    return MembersInjectors.injectMembers(
        failedSycDataWriteMapperMembersInjector,
        new FailedSycDataWriteMapper(_columnsProvider.get()));
  }

  public static Factory<FailedSycDataWriteMapper> create(
      MembersInjector<FailedSycDataWriteMapper> failedSycDataWriteMapperMembersInjector,
      Provider<FailedSyncDataSource> _columnsProvider) {
    return new FailedSycDataWriteMapper_Factory(
        failedSycDataWriteMapperMembersInjector, _columnsProvider);
  }
}
