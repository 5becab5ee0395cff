/*
 * Provides StorageLocationSource objects for injection. The constructor stores the members
 * injector, and get() builds a new storage location source each time and returns it after the
 * injector has been applied, so separate calls give separate objects; create() returns a new
 * factory for a given injector.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StorageLocationSource_Factory implements Factory<StorageLocationSource> {
  private final MembersInjector<StorageLocationSource> storageLocationSourceMembersInjector;

  public StorageLocationSource_Factory(
      MembersInjector<StorageLocationSource> storageLocationSourceMembersInjector) {
    // Effective only when assertions are enabled; otherwise a null argument is accepted and
    // stored.
    assert storageLocationSourceMembersInjector != null;
    this.storageLocationSourceMembersInjector = storageLocationSourceMembersInjector;
  }

  @Override
  public StorageLocationSource get() {
    return MembersInjectors.injectMembers(
        storageLocationSourceMembersInjector, new StorageLocationSource());
  }

  public static Factory<StorageLocationSource> create(
      MembersInjector<StorageLocationSource> storageLocationSourceMembersInjector) {
    return new StorageLocationSource_Factory(storageLocationSourceMembersInjector);
  }
}
