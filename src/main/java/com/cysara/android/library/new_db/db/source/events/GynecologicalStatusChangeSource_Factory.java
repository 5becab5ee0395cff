/*
 * Builds GynecologicalStatusChangeSource instances for Dagger. get() calls the no-argument
 * constructor and then passes the new object through the members injector stored at construction.
 * Each get() call returns a fresh instance, since nothing is cached. create() is the static way to
 * wrap an injector.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GynecologicalStatusChangeSource_Factory implements Factory<GynecologicalStatusChangeSource> {
  private final MembersInjector<GynecologicalStatusChangeSource> gynecologicalStatusChangeSourceMembersInjector;

  public GynecologicalStatusChangeSource_Factory(MembersInjector<GynecologicalStatusChangeSource> gynecologicalStatusChangeSourceMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert gynecologicalStatusChangeSourceMembersInjector != null;
    this.gynecologicalStatusChangeSourceMembersInjector = gynecologicalStatusChangeSourceMembersInjector;
  }

  @Override
  public GynecologicalStatusChangeSource get() {
    return MembersInjectors.injectMembers(gynecologicalStatusChangeSourceMembersInjector, new GynecologicalStatusChangeSource());
  }

  public static Factory<GynecologicalStatusChangeSource> create(MembersInjector<GynecologicalStatusChangeSource> gynecologicalStatusChangeSourceMembersInjector) {
    return new GynecologicalStatusChangeSource_Factory(gynecologicalStatusChangeSourceMembersInjector);
  }
}
