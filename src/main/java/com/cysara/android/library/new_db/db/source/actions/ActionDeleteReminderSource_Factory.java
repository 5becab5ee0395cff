/*
 * Supplies ActionDeleteReminderSource objects to the injector: create wraps a members injector,
 * and every get() builds a fresh source, injects it and returns it.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionDeleteReminderSource_Factory implements Factory<ActionDeleteReminderSource> {
  private final MembersInjector<ActionDeleteReminderSource>
      actionDeleteReminderSourceMembersInjector;

  public ActionDeleteReminderSource_Factory(
      MembersInjector<ActionDeleteReminderSource> actionDeleteReminderSourceMembersInjector) {
    // Only evaluated with assertions enabled; without them null is stored as is.
    assert actionDeleteReminderSourceMembersInjector != null;
    this.actionDeleteReminderSourceMembersInjector = actionDeleteReminderSourceMembersInjector;
  }

  @Override
  public ActionDeleteReminderSource get() {
    // No caching: each call constructs a new source with its own column list.
    return MembersInjectors.injectMembers(
        actionDeleteReminderSourceMembersInjector, new ActionDeleteReminderSource());
  }

  public static Factory<ActionDeleteReminderSource> create(
      MembersInjector<ActionDeleteReminderSource> actionDeleteReminderSourceMembersInjector) {
    return new ActionDeleteReminderSource_Factory(actionDeleteReminderSourceMembersInjector);
  }
}
