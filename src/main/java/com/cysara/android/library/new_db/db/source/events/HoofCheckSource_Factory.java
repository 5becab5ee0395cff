/*
 * Dagger factory for HoofCheckSource. get() creates a new instance and passes it through the
 * members injector stored at construction. No instance is reused between calls, and create() is
 * the static entry point.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HoofCheckSource_Factory implements Factory<HoofCheckSource> {
  private final MembersInjector<HoofCheckSource> hoofCheckSourceMembersInjector;

  public HoofCheckSource_Factory(MembersInjector<HoofCheckSource> hoofCheckSourceMembersInjector) {
    // Enforced only when assertions are enabled.
    assert hoofCheckSourceMembersInjector != null;
    this.hoofCheckSourceMembersInjector = hoofCheckSourceMembersInjector;
  }

  @Override
  public HoofCheckSource get() {
    return MembersInjectors.injectMembers(hoofCheckSourceMembersInjector, new HoofCheckSource());
  }

  public static Factory<HoofCheckSource> create(MembersInjector<HoofCheckSource> hoofCheckSourceMembersInjector) {
    return new HoofCheckSource_Factory(hoofCheckSourceMembersInjector);
  }
}
