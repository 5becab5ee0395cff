/*
 * Supplies MigrationSource objects to Dagger: get() builds one with the no-argument constructor
 * and then hands it to the stored MembersInjector, so every call returns a new instance.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MigrationSource_Factory implements Factory<MigrationSource> {
  private final MembersInjector<MigrationSource> migrationSourceMembersInjector;

  public MigrationSource_Factory(MembersInjector<MigrationSource> migrationSourceMembersInjector) {  
    // Rejects a null injector, but only when the JVM runs with assertions enabled; otherwise a
    // null would fail later, inside get().
    assert migrationSourceMembersInjector != null;
    this.migrationSourceMembersInjector = migrationSourceMembersInjector;
  }

  @Override
  public MigrationSource get() {  
    return MembersInjectors.injectMembers(migrationSourceMembersInjector, new MigrationSource());
  }

  public static Factory<MigrationSource> create(MembersInjector<MigrationSource> migrationSourceMembersInjector) {  
    return new MigrationSource_Factory(migrationSourceMembersInjector);
  }
}
