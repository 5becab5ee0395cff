/*
 * Supplies BirthSource instances for dependency injection. Each get() call constructs a fresh
 * BirthSource through its no-argument constructor, runs the stored members injector on it, and
 * returns it, so no instance is shared between calls.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BirthSource_Factory implements Factory<BirthSource> {
  private final MembersInjector<BirthSource> birthSourceMembersInjector;

  public BirthSource_Factory(MembersInjector<BirthSource> birthSourceMembersInjector) {
    // Checked only when Java assertions are enabled; otherwise any value passed is stored.
    assert birthSourceMembersInjector != null;
    this.birthSourceMembersInjector = birthSourceMembersInjector;
  }

  @Override
  public BirthSource get() {
    return MembersInjectors.injectMembers(
        birthSourceMembersInjector, new BirthSource());
  }

  public static Factory<BirthSource> create(
      MembersInjector<BirthSource> birthSourceMembersInjector) {
    return new BirthSource_Factory(birthSourceMembersInjector);
  }
}
