/*
 * Produces a new PenSource on every get() call by running its constructor and then handing it to
 * the stored members injector; create() wraps a given injector in a new factory.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PenSource_Factory implements Factory<PenSource> {
  private final MembersInjector<PenSource> penSourceMembersInjector;

  public PenSource_Factory(MembersInjector<PenSource> penSourceMembersInjector) {
    // Only enforced when assertions are enabled at run time; without them a null argument is
    // accepted.
    assert penSourceMembersInjector != null;
    this.penSourceMembersInjector = penSourceMembersInjector;
  }

  @Override
  public PenSource get() {
    return MembersInjectors.injectMembers(penSourceMembersInjector, new PenSource());
  }

  public static Factory<PenSource> create(MembersInjector<PenSource> penSourceMembersInjector) {
    return new PenSource_Factory(penSourceMembersInjector);
  }
}
