/*
 * Supplies WeighingSource objects through Dagger: the factory holds a MembersInjector, and get()
 * applies it to a new WeighingSource, so no instance is reused between calls.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WeighingSource_Factory implements Factory<WeighingSource> {
  private final MembersInjector<WeighingSource> weighingSourceMembersInjector;

  public WeighingSource_Factory(MembersInjector<WeighingSource> weighingSourceMembersInjector) {  
    // Fails on a null injector only when assertions are enabled.
    assert weighingSourceMembersInjector != null;
    this.weighingSourceMembersInjector = weighingSourceMembersInjector;
  }

  @Override
  public WeighingSource get() {  
    return MembersInjectors.injectMembers(weighingSourceMembersInjector, new WeighingSource());
  }

  public static Factory<WeighingSource> create(MembersInjector<WeighingSource> weighingSourceMembersInjector) {  
    return new WeighingSource_Factory(weighingSourceMembersInjector);
  }
}
