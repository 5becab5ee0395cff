/*
 * Produces a new AnimalInactiveSource on each get() call and runs the stored MembersInjector on it
 * before returning it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimalInactiveSource_Factory implements Factory<AnimalInactiveSource> {
  private final MembersInjector<AnimalInactiveSource> animalInactiveSourceMembersInjector;

  /**
   * The assert rejects a null injector only when assertions are enabled.
   */
  public AnimalInactiveSource_Factory(MembersInjector<AnimalInactiveSource> animalInactiveSourceMembersInjector) {  
    assert animalInactiveSourceMembersInjector != null;
    this.animalInactiveSourceMembersInjector = animalInactiveSourceMembersInjector;  
  }

  @Override
  public AnimalInactiveSource get() {  
    // The constructor runs first and fills the AnimalSource columns. Member injection then acts on
    // the finished object, and nothing is reused between calls.
    return MembersInjectors.injectMembers(animalInactiveSourceMembersInjector, new AnimalInactiveSource());
  }

  public static Factory<AnimalInactiveSource> create(MembersInjector<AnimalInactiveSource> animalInactiveSourceMembersInjector) {  
    return new AnimalInactiveSource_Factory(animalInactiveSourceMembersInjector);
  }
}
