/*
 * Supplies ReminderSource objects: each get() call constructs a fresh instance, applies the stored
 * members injector to it and returns it, and create() builds a factory around a given injector.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReminderSource_Factory implements Factory<ReminderSource> {
  private final MembersInjector<ReminderSource> reminderSourceMembersInjector;

  public ReminderSource_Factory(MembersInjector<ReminderSource> reminderSourceMembersInjector) {
    // Only checked when assertions are enabled; without them a null injector is stored.
    assert reminderSourceMembersInjector != null;
    this.reminderSourceMembersInjector = reminderSourceMembersInjector;
  }

  @Override
  public ReminderSource get() {
    return MembersInjectors.injectMembers(
        reminderSourceMembersInjector, new ReminderSource());
  }

  public static Factory<ReminderSource> create(
      MembersInjector<ReminderSource> reminderSourceMembersInjector) {
    return new ReminderSource_Factory(reminderSourceMembersInjector);
  }
}
