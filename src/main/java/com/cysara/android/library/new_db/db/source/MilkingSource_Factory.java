package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies MilkingSource to Dagger: get() constructs a new object each time, runs the members
 * injector on it, and returns it. create wraps the constructor.
 */
public final class MilkingSource_Factory implements Factory<MilkingSource> {
  private final MembersInjector<MilkingSource> milkingSourceMembersInjector;

  public MilkingSource_Factory(MembersInjector<MilkingSource> milkingSourceMembersInjector) {
    // The assertion is skipped unless -ea is set, so a null injector can be stored.
    assert milkingSourceMembersInjector != null;
    this.milkingSourceMembersInjector = milkingSourceMembersInjector;
  }

  @Override
  public MilkingSource get() {
    return MembersInjectors.injectMembers(milkingSourceMembersInjector, new MilkingSource());
  }

  public static Factory<MilkingSource> create(
      MembersInjector<MilkingSource> milkingSourceMembersInjector) {
    return new MilkingSource_Factory(milkingSourceMembersInjector);
  }
}
