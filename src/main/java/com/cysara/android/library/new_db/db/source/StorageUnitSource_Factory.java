/*
 * Builds StorageUnitSource objects for dependency injection. Each get() call constructs a new
 * storage unit source, passes it through the members injector held since construction and returns
 * that same object; create() is a static shortcut for the constructor.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StorageUnitSource_Factory implements Factory<StorageUnitSource> {
  private final MembersInjector<StorageUnitSource> storageUnitSourceMembersInjector;

  public StorageUnitSource_Factory(
      MembersInjector<StorageUnitSource> storageUnitSourceMembersInjector) {
    // This check runs only with assertions enabled; otherwise null is stored without complaint.
    assert storageUnitSourceMembersInjector != null;
    this.storageUnitSourceMembersInjector = storageUnitSourceMembersInjector;
  }

  @Override
  public StorageUnitSource get() {
    return MembersInjectors.injectMembers(
        storageUnitSourceMembersInjector, new StorageUnitSource());
  }

  public static Factory<StorageUnitSource> create(
      MembersInjector<StorageUnitSource> storageUnitSourceMembersInjector) {
    return new StorageUnitSource_Factory(storageUnitSourceMembersInjector);
  }
}
