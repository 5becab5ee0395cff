/*
 * Supplies new ActionCreatePenSource objects to the injector, each run through the members
 * injector stored at construction.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionCreatePenSource_Factory implements Factory<ActionCreatePenSource> {
  private final MembersInjector<ActionCreatePenSource>
      actionCreatePenSourceMembersInjector;

  public ActionCreatePenSource_Factory(
      MembersInjector<ActionCreatePenSource> actionCreatePenSourceMembersInjector) {
    // Enforced only with assertions enabled; otherwise a null argument is kept.
    assert actionCreatePenSourceMembersInjector != null;
    this.actionCreatePenSourceMembersInjector = actionCreatePenSourceMembersInjector;
  }

  @Override
  public ActionCreatePenSource get() {
    // The constructor fills the five-column list before injection, and the injected object itself
    // is returned.
    return MembersInjectors.injectMembers(
        actionCreatePenSourceMembersInjector, new ActionCreatePenSource());
  }

  public static Factory<ActionCreatePenSource> create(
      MembersInjector<ActionCreatePenSource> actionCreatePenSourceMembersInjector) {
    return new ActionCreatePenSource_Factory(actionCreatePenSourceMembersInjector);
  }
}
