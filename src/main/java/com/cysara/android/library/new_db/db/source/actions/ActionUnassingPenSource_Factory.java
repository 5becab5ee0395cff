/*
 * Gives the injector ActionUnassingPenSource objects, each newly constructed and passed through
 * the members injector held by this factory.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionUnassingPenSource_Factory implements Factory<ActionUnassingPenSource> {
  private final MembersInjector<ActionUnassingPenSource>
      actionUnassingPenSourceMembersInjector;

  public ActionUnassingPenSource_Factory(
      MembersInjector<ActionUnassingPenSource> actionUnassingPenSourceMembersInjector) {
    // Only checked when assertions are enabled at runtime.
    assert actionUnassingPenSourceMembersInjector != null;
    this.actionUnassingPenSourceMembersInjector = actionUnassingPenSourceMembersInjector;
  }

  @Override
  public ActionUnassingPenSource get() {
    // Returns the same object the injector just processed, with its six columns already listed.
    return MembersInjectors.injectMembers(
        actionUnassingPenSourceMembersInjector, new ActionUnassingPenSource());
  }

  public static Factory<ActionUnassingPenSource> create(
      MembersInjector<ActionUnassingPenSource> actionUnassingPenSourceMembersInjector) {
    return new ActionUnassingPenSource_Factory(actionUnassingPenSourceMembersInjector);
  }
}
