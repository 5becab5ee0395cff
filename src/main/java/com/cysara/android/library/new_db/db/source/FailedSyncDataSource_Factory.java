package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for FailedSyncDataSource: each get() constructs a new instance, which registers
 * its columns and key constraint again, runs the members injector on it, and returns the same
 * instance.
 */
public final class FailedSyncDataSource_Factory implements Factory<FailedSyncDataSource> {
  private final MembersInjector<FailedSyncDataSource> failedSyncDataSourceMembersInjector;

  public FailedSyncDataSource_Factory(
      MembersInjector<FailedSyncDataSource> failedSyncDataSourceMembersInjector) {
    // Active only with -ea; with assertions disabled a null injector is stored without complaint.
    assert failedSyncDataSourceMembersInjector != null;
    this.failedSyncDataSourceMembersInjector = failedSyncDataSourceMembersInjector;
  }

  @Override
  public FailedSyncDataSource get() {
    return MembersInjectors.injectMembers(
        failedSyncDataSourceMembersInjector, new FailedSyncDataSource());
  }

  /**
   * Static wrapper around the constructor, typed as Factory<FailedSyncDataSource>.
   */
  public static Factory<FailedSyncDataSource> create(
      MembersInjector<FailedSyncDataSource> failedSyncDataSourceMembersInjector) {
    return new FailedSyncDataSource_Factory(failedSyncDataSourceMembersInjector);
  }
}
