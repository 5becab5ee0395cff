/*
 * Creates a new CullSource on every get() call through the no-argument constructor, then runs the
 * held members injector on it before returning it. The constructor and the static create() are two
 * routes to the same factory.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CullSource_Factory implements Factory<CullSource> {
  private final MembersInjector<CullSource> cullSourceMembersInjector;

  public CullSource_Factory(MembersInjector<CullSource> cullSourceMembersInjector) {
    assert cullSourceMembersInjector != null;
    this.cullSourceMembersInjector = cullSourceMembersInjector;
  }

  @Override
  public CullSource get() {
    return MembersInjectors.injectMembers(
        cullSourceMembersInjector, new CullSource());
  }

  public static Factory<CullSource> create(
      MembersInjector<CullSource> cullSourceMembersInjector) {
    return new CullSource_Factory(cullSourceMembersInjector);
  }
}
