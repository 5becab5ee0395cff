/*
 * Produces ActionCancelProtocolInstanceSource objects for the injector. The static create method
 * wraps a members injector in a factory; each get() then builds a new source, runs that injector
 * on it and returns the same object, so no instance is shared between calls.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionCancelProtocolInstanceSource_Factory
    implements Factory<ActionCancelProtocolInstanceSource> {
  private final MembersInjector<ActionCancelProtocolInstanceSource>
      actionCancelProtocolInstanceSourceMembersInjector;

  public ActionCancelProtocolInstanceSource_Factory(
      MembersInjector<ActionCancelProtocolInstanceSource>
          actionCancelProtocolInstanceSourceMembersInjector) {
    // Evaluated only when the JVM has assertions enabled.
    assert actionCancelProtocolInstanceSourceMembersInjector != null;
    this.actionCancelProtocolInstanceSourceMembersInjector =
        actionCancelProtocolInstanceSourceMembersInjector;
  }

  @Override
  public ActionCancelProtocolInstanceSource get() {
    // Returns the instance passed in, after injection.
    return MembersInjectors.injectMembers(
        actionCancelProtocolInstanceSourceMembersInjector,
        new ActionCancelProtocolInstanceSource());
  }

  public static Factory<ActionCancelProtocolInstanceSource> create(
      MembersInjector<ActionCancelProtocolInstanceSource>
          actionCancelProtocolInstanceSourceMembersInjector) {
    return new ActionCancelProtocolInstanceSource_Factory(
        actionCancelProtocolInstanceSourceMembersInjector);
  }
}
