/*
 * Dagger factory for HeatSource: get() constructs a new HeatSource and applies the stored members
 * injector, returning a fresh object per call, while create() wraps an injector.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HeatSource_Factory implements Factory<HeatSource> {
  private final MembersInjector<HeatSource> heatSourceMembersInjector;

  public HeatSource_Factory(MembersInjector<HeatSource> heatSourceMembersInjector) {
    assert heatSourceMembersInjector != null;
    this.heatSourceMembersInjector = heatSourceMembersInjector;
  }

  @Override
  public HeatSource get() {
    return MembersInjectors.injectMembers(heatSourceMembersInjector, new HeatSource());
  }

  public static Factory<HeatSource> create(MembersInjector<HeatSource> heatSourceMembersInjector) {
    return new HeatSource_Factory(heatSourceMembersInjector);
  }
}
