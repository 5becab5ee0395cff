/*
 * Dagger factory that creates an AnimalGynecologicalStatusSource with its no-argument constructor.
 * It then hands the object to the stored MembersInjector for field injection and returns it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimalGynecologicalStatusSource_Factory implements Factory<AnimalGynecologicalStatusSource> {
  private final MembersInjector<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceMembersInjector;

  /**
   * The injector must be non-null; the assert checks this only when assertions are enabled.
   */
  public AnimalGynecologicalStatusSource_Factory(MembersInjector<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceMembersInjector) {  
    assert animalGynecologicalStatusSourceMembersInjector != null;
    this.animalGynecologicalStatusSourceMembersInjector = animalGynecologicalStatusSourceMembersInjector;  
  }

  @Override
  public AnimalGynecologicalStatusSource get() {  
    // A new source object is constructed on every call. Injection runs only after the constructor
    // has already filled the column list.
    return MembersInjectors.injectMembers(animalGynecologicalStatusSourceMembersInjector, new AnimalGynecologicalStatusSource());
  }

  public static Factory<AnimalGynecologicalStatusSource> create(MembersInjector<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceMembersInjector) {  
    return new AnimalGynecologicalStatusSource_Factory(animalGynecologicalStatusSourceMembersInjector);
  }
}
