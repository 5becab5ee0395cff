/*
 * Creates StallSource objects on demand. Every get() call runs the constructor, hands the new
 * stall source to the stored members injector and returns it; create() is the static constructor
 * wrapper.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StallSource_Factory implements Factory<StallSource> {
  private final MembersInjector<StallSource> stallSourceMembersInjector;

  public StallSource_Factory(MembersInjector<StallSource> stallSourceMembersInjector) {
    // The null check only takes effect with assertions enabled.
    assert stallSourceMembersInjector != null;
    this.stallSourceMembersInjector = stallSourceMembersInjector;
  }

  @Override
  public StallSource get() {
    return MembersInjectors.injectMembers(stallSourceMembersInjector, new StallSource());
  }

  public static Factory<StallSource> create(MembersInjector<StallSource> stallSourceMembersInjector) {
    return new StallSource_Factory(stallSourceMembersInjector);
  }
}
