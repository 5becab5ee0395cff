/*
 * Supplies SyncActionSource objects to Dagger: the stored MembersInjector is applied in get() to a
 * newly constructed SyncActionSource, so each request yields its own instance.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SyncActionSource_Factory implements Factory<SyncActionSource> {
  private final MembersInjector<SyncActionSource> syncActionSourceMembersInjector;

  public SyncActionSource_Factory(MembersInjector<SyncActionSource> syncActionSourceMembersInjector) {  
    // The non-null requirement is checked only when assertions are enabled.
    assert syncActionSourceMembersInjector != null;
    this.syncActionSourceMembersInjector = syncActionSourceMembersInjector;
  }

  @Override
  public SyncActionSource get() {  
    return MembersInjectors.injectMembers(syncActionSourceMembersInjector, new SyncActionSource());
  }

  public static Factory<SyncActionSource> create(MembersInjector<SyncActionSource> syncActionSourceMembersInjector) {  
    return new SyncActionSource_Factory(syncActionSourceMembersInjector);
  }
}
