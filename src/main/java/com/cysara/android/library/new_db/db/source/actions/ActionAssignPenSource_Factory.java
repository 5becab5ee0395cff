/*
 * Supplies ActionAssignPenSource instances to the injector: get() constructs a new source, whose
 * constructor fills in its column list, then runs the stored members injector on it and returns
 * it.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionAssignPenSource_Factory implements Factory<ActionAssignPenSource> {
  private final MembersInjector<ActionAssignPenSource>
      actionAssignPenSourceMembersInjector;

  public ActionAssignPenSource_Factory(
      MembersInjector<ActionAssignPenSource> actionAssignPenSourceMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector passes
    // this line and is stored.
    assert actionAssignPenSourceMembersInjector != null;
    this.actionAssignPenSourceMembersInjector = actionAssignPenSourceMembersInjector;
  }

  @Override
  public ActionAssignPenSource get() {
    return MembersInjectors.injectMembers(
        actionAssignPenSourceMembersInjector, new ActionAssignPenSource());
  }

  public static Factory<ActionAssignPenSource> create(
      MembersInjector<ActionAssignPenSource> actionAssignPenSourceMembersInjector) {
    return new ActionAssignPenSource_Factory(actionAssignPenSourceMembersInjector);
  }
}
