/*
 * Builds a new DryOffSource for each get() call and passes it through the members injector
 * supplied at construction before returning it. Nothing is cached, so two calls yield two distinct
 * objects.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DryOffSource_Factory implements Factory<DryOffSource> {
  private final MembersInjector<DryOffSource> dryOffSourceMembersInjector;

  public DryOffSource_Factory(MembersInjector<DryOffSource> dryOffSourceMembersInjector) {
    assert dryOffSourceMembersInjector != null;
    this.dryOffSourceMembersInjector = dryOffSourceMembersInjector;
  }

  @Override
  public DryOffSource get() {
    return MembersInjectors.injectMembers(
        dryOffSourceMembersInjector, new DryOffSource());
  }

  public static Factory<DryOffSource> create(
      MembersInjector<DryOffSource> dryOffSourceMembersInjector) {
    return new DryOffSource_Factory(dryOffSourceMembersInjector);
  }
}
