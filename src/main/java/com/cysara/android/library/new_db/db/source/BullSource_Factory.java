/*
 * Dagger factory for BullSource: each get() creates a new source with its constructor and runs the
 * stored MembersInjector on it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BullSource_Factory implements Factory<BullSource> {
  private final MembersInjector<BullSource> bullSourceMembersInjector;

  /**
   * The null check on the injector is an assert, so it only runs when assertions are enabled.
   */
  public BullSource_Factory(MembersInjector<BullSource> bullSourceMembersInjector) {  
    assert bullSourceMembersInjector != null;
    this.bullSourceMembersInjector = bullSourceMembersInjector;  
  }

  @Override
  public BullSource get() {  
    // AnimalId is already in the column list when injection runs, and each call returns a distinct
    // object.
    return MembersInjectors.injectMembers(bullSourceMembersInjector, new BullSource());
  }

  public static Factory<BullSource> create(MembersInjector<BullSource> bullSourceMembersInjector) {  
    return new BullSource_Factory(bullSourceMembersInjector);
  }
}
