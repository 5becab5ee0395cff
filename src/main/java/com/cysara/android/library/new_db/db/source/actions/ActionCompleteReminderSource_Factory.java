/*
 * Gives the injector ActionCompleteReminderSource objects: create wraps a members injector, and
 * each get() constructs a fresh source, applies that injector to it and returns it.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionCompleteReminderSource_Factory
    implements Factory<ActionCompleteReminderSource> {
  private final MembersInjector<ActionCompleteReminderSource>
      actionCompleteReminderSourceMembersInjector;

  public ActionCompleteReminderSource_Factory(
      MembersInjector<ActionCompleteReminderSource> actionCompleteReminderSourceMembersInjector) {
    // Only checked when assertions are enabled; without them a null injector is stored as is.
    assert actionCompleteReminderSourceMembersInjector != null;
    this.actionCompleteReminderSourceMembersInjector =
        actionCompleteReminderSourceMembersInjector;
  }

  @Override
  public ActionCompleteReminderSource get() {
    // A new object per call: two get() calls yield two distinct sources with separate column
    // lists.
    return MembersInjectors.injectMembers(
        actionCompleteReminderSourceMembersInjector, new ActionCompleteReminderSource());
  }

  public static Factory<ActionCompleteReminderSource> create(
      MembersInjector<ActionCompleteReminderSource> actionCompleteReminderSourceMembersInjector) {
    return new ActionCompleteReminderSource_Factory(actionCompleteReminderSourceMembersInjector);
  }
}
