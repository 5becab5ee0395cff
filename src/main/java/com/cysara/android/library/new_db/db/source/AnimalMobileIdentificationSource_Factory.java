/*
 * Dagger factory for AnimalMobileIdentificationSource: each get() constructs a new source and
 * passes it through the stored MembersInjector before returning it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimalMobileIdentificationSource_Factory implements Factory<AnimalMobileIdentificationSource> {
  private final MembersInjector<AnimalMobileIdentificationSource> animalMobileIdentificationSourceMembersInjector;

  /**
   * A null injector is caught here only when assertions are enabled; otherwise it fails inside
   * get().
   */
  public AnimalMobileIdentificationSource_Factory(MembersInjector<AnimalMobileIdentificationSource> animalMobileIdentificationSourceMembersInjector) {  
    assert animalMobileIdentificationSourceMembersInjector != null;
    this.animalMobileIdentificationSourceMembersInjector = animalMobileIdentificationSourceMembersInjector;  
  }

  @Override
  public AnimalMobileIdentificationSource get() {  
    // The constructor has already added all six columns before member injection runs, so injected
    // members cannot affect which columns exist at construction time.
    return MembersInjectors.injectMembers(animalMobileIdentificationSourceMembersInjector, new AnimalMobileIdentificationSource());
  }

  public static Factory<AnimalMobileIdentificationSource> create(MembersInjector<AnimalMobileIdentificationSource> animalMobileIdentificationSourceMembersInjector) {  
    return new AnimalMobileIdentificationSource_Factory(animalMobileIdentificationSourceMembersInjector);
  }
}
