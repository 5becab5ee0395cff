/*
 * Produces ActionCreateProtocolInstanceSource objects for the injector. create wraps the given
 * members injector; each get() constructs a new source with its nine columns, runs the injector on
 * it and returns that object, so every call yields a separate instance.
 */
package com.cysara.android.library.new_db.db.source.actions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActionCreateProtocolInstanceSource_Factory
    implements Factory<ActionCreateProtocolInstanceSource> {
  private final MembersInjector<ActionCreateProtocolInstanceSource>
      actionCreateProtocolInstanceSourceMembersInjector;

  public ActionCreateProtocolInstanceSource_Factory(
      MembersInjector<ActionCreateProtocolInstanceSource>
          actionCreateProtocolInstanceSourceMembersInjector) {
    // The check only runs with assertions enabled; a null injector otherwise passes.
    assert actionCreateProtocolInstanceSourceMembersInjector != null;
    this.actionCreateProtocolInstanceSourceMembersInjector =
        actionCreateProtocolInstanceSourceMembersInjector;
  }

  @Override
  public ActionCreateProtocolInstanceSource get() {
    return MembersInjectors.injectMembers(
        actionCreateProtocolInstanceSourceMembersInjector,
        new ActionCreateProtocolInstanceSource());
  }

  public static Factory<ActionCreateProtocolInstanceSource> create(
      MembersInjector<ActionCreateProtocolInstanceSource>
          actionCreateProtocolInstanceSourceMembersInjector) {
    // Static entry point equal to calling the constructor directly.
    return new ActionCreateProtocolInstanceSource_Factory(
        actionCreateProtocolInstanceSourceMembersInjector);
  }
}
