/*
 * Dagger factory that builds a new AnimalSource on each get() and runs the stored MembersInjector
 * on it before handing it out.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimalSource_Factory implements Factory<AnimalSource> {
  private final MembersInjector<AnimalSource> animalSourceMembersInjector;

  /**
   * The assert guards against a null injector only when assertions are enabled.
   */
  public AnimalSource_Factory(MembersInjector<AnimalSource> animalSourceMembersInjector) {  
    assert animalSourceMembersInjector != null;
    this.animalSourceMembersInjector = animalSourceMembersInjector;  
  }

  @Override
  public AnimalSource get() {  
    // Construction fills the columns before injection, and nothing is cached between calls.
    return MembersInjectors.injectMembers(animalSourceMembersInjector, new AnimalSource());
  }

  public static Factory<AnimalSource> create(MembersInjector<AnimalSource> animalSourceMembersInjector) {  
    return new AnimalSource_Factory(animalSourceMembersInjector);
  }
}
