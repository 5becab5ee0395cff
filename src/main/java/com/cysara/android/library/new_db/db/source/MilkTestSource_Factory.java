package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Gives Dagger a new MilkTestSource on every get(), after passing it through the stored members
 * injector. create is the same as calling the constructor.
 */
public final class MilkTestSource_Factory implements Factory<MilkTestSource> {
  private final MembersInjector<MilkTestSource> milkTestSourceMembersInjector;

  public MilkTestSource_Factory(MembersInjector<MilkTestSource> milkTestSourceMembersInjector) {
    // Checked only under -ea; otherwise any value, null included, is stored.
    assert milkTestSourceMembersInjector != null;
    this.milkTestSourceMembersInjector = milkTestSourceMembersInjector;
  }

  @Override
  public MilkTestSource get() {
    return MembersInjectors.injectMembers(milkTestSourceMembersInjector, new MilkTestSource());
  }

  public static Factory<MilkTestSource> create(
      MembersInjector<MilkTestSource> milkTestSourceMembersInjector) {
    return new MilkTestSource_Factory(milkTestSourceMembersInjector);
  }
}
