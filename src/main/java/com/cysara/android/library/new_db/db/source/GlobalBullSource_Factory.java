package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies GlobalBullSource to Dagger. Each get() makes a new object, which appends its two
 * columns again for that object, passes it through the members injector, and returns the same
 * reference.
 */
public final class GlobalBullSource_Factory implements Factory<GlobalBullSource> {
  private final MembersInjector<GlobalBullSource> globalBullSourceMembersInjector;

  public GlobalBullSource_Factory(
      MembersInjector<GlobalBullSource> globalBullSourceMembersInjector) {
    // The null check runs only under -ea.
    assert globalBullSourceMembersInjector != null;
    this.globalBullSourceMembersInjector = globalBullSourceMembersInjector;
  }

  @Override
  public GlobalBullSource get() {
    return MembersInjectors.injectMembers(globalBullSourceMembersInjector, new GlobalBullSource());
  }

  /**
   * Static equivalent of the constructor, returned as Factory.
   */
  public static Factory<GlobalBullSource> create(
      MembersInjector<GlobalBullSource> globalBullSourceMembersInjector) {
    return new GlobalBullSource_Factory(globalBullSourceMembersInjector);
  }
}
