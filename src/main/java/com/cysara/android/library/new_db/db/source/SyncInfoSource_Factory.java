/*
 * Produces SyncInfoSource objects: get() creates a new instance on every call and returns it after
 * the stored members injector has processed it, while create() builds a factory for a given
 * injector.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SyncInfoSource_Factory implements Factory<SyncInfoSource> {
  private final MembersInjector<SyncInfoSource> syncInfoSourceMembersInjector;

  public SyncInfoSource_Factory(MembersInjector<SyncInfoSource> syncInfoSourceMembersInjector) {
    // Only enforced with assertions enabled; otherwise a null injector is kept.
    assert syncInfoSourceMembersInjector != null;
    this.syncInfoSourceMembersInjector = syncInfoSourceMembersInjector;
  }

  @Override
  public SyncInfoSource get() {
    return MembersInjectors.injectMembers(
        syncInfoSourceMembersInjector, new SyncInfoSource());
  }

  public static Factory<SyncInfoSource> create(
      MembersInjector<SyncInfoSource> syncInfoSourceMembersInjector) {
    return new SyncInfoSource_Factory(syncInfoSourceMembersInjector);
  }
}
