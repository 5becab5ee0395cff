/*
 * Supplies NotSeenInHeatSource objects through Dagger's Factory interface: create() wraps a
 * MembersInjector, and each get() constructs a new source and runs that injector on it before
 * returning it.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotSeenInHeatSource_Factory implements Factory<NotSeenInHeatSource> {
  private final MembersInjector<NotSeenInHeatSource> notSeenInHeatSourceMembersInjector;

  public NotSeenInHeatSource_Factory(MembersInjector<NotSeenInHeatSource> notSeenInHeatSourceMembersInjector) {  
    // The null check only fires when assertions are enabled, so a null injector may otherwise pass
    // here unnoticed.
    assert notSeenInHeatSourceMembersInjector != null;
    this.notSeenInHeatSourceMembersInjector = notSeenInHeatSourceMembersInjector;
  }

  @Override
  public NotSeenInHeatSource get() {  
    return MembersInjectors.injectMembers(notSeenInHeatSourceMembersInjector, new NotSeenInHeatSource());
  }

  public static Factory<NotSeenInHeatSource> create(MembersInjector<NotSeenInHeatSource> notSeenInHeatSourceMembersInjector) {  
    return new NotSeenInHeatSource_Factory(notSeenInHeatSourceMembersInjector);
  }
}
