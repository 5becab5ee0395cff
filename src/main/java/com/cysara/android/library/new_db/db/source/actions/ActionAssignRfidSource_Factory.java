/*
 * Hands the injector a fresh ActionAssignRfidSource on each get() call, after passing it through
 * the members injector captured at creation.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionAssignRfidSource_Factory implements Factory<ActionAssignRfidSource> {
  private final MembersInjector<ActionAssignRfidSource>
      actionAssignRfidSourceMembersInjector;

  public ActionAssignRfidSource_Factory(
      MembersInjector<ActionAssignRfidSource> actionAssignRfidSourceMembersInjector) {
    // This guard only fires with assertions enabled; without them a null injector is accepted
    // here.
    assert actionAssignRfidSourceMembersInjector != null;
    this.actionAssignRfidSourceMembersInjector = actionAssignRfidSourceMembersInjector;
  }

  @Override
  public ActionAssignRfidSource get() {
    // The constructor runs first, so the column list is complete before member injection.
    return MembersInjectors.injectMembers(
        actionAssignRfidSourceMembersInjector, new ActionAssignRfidSource());
  }

  public static Factory<ActionAssignRfidSource> create(
      MembersInjector<ActionAssignRfidSource> actionAssignRfidSourceMembersInjector) {
    return new ActionAssignRfidSource_Factory(actionAssignRfidSourceMembersInjector);
  }
}
