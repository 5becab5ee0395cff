/*
 * Hands the injector a new ActionCreateReminderSource on each get() call, after running the
 * members injector captured at creation on it.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionCreateReminderSource_Factory implements Factory<ActionCreateReminderSource> {
  private final MembersInjector<ActionCreateReminderSource>
      actionCreateReminderSourceMembersInjector;

  public ActionCreateReminderSource_Factory(
      MembersInjector<ActionCreateReminderSource> actionCreateReminderSourceMembersInjector) {
    // Checked only when the JVM has assertions enabled.
    assert actionCreateReminderSourceMembersInjector != null;
    this.actionCreateReminderSourceMembersInjector = actionCreateReminderSourceMembersInjector;
  }

  @Override
  public ActionCreateReminderSource get() {
    // The constructor has already built the eight-column list; injection runs on that object,
    // which is then returned.
    return MembersInjectors.injectMembers(
        actionCreateReminderSourceMembersInjector, new ActionCreateReminderSource());
  }

  public static Factory<ActionCreateReminderSource> create(
      MembersInjector<ActionCreateReminderSource> actionCreateReminderSourceMembersInjector) {
    return new ActionCreateReminderSource_Factory(actionCreateReminderSourceMembersInjector);
  }
}
