/*
 * Creates AnimalMobileIdentificationWriteMapper instances for Dagger. Each get call builds a new
 * mapper from the source the provider returns and then runs member injection on it.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalMobileIdentificationWriteMapper_Factory implements Factory<AnimalMobileIdentificationWriteMapper> {
  private final MembersInjector<AnimalMobileIdentificationWriteMapper>
      animalMobileIdentificationWriteMapperMembersInjector;
  private final Provider<AnimalMobileIdentificationSource> _columnsProvider;

  public AnimalMobileIdentificationWriteMapper_Factory(
      MembersInjector<AnimalMobileIdentificationWriteMapper>
          animalMobileIdentificationWriteMapperMembersInjector,
      Provider<AnimalMobileIdentificationSource> _columnsProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null is stored as given.
    assert animalMobileIdentificationWriteMapperMembersInjector != null;
    this.animalMobileIdentificationWriteMapperMembersInjector =
        animalMobileIdentificationWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public AnimalMobileIdentificationWriteMapper get() {
    // Member injection is applied to the mapper after its constructor has received the source.
    return MembersInjectors.injectMembers(
        animalMobileIdentificationWriteMapperMembersInjector,
        new AnimalMobileIdentificationWriteMapper(_columnsProvider.get()));
  }

  /**
   * Does the same as calling the constructor, offered as a static creation method.
   */
  public static Factory<AnimalMobileIdentificationWriteMapper> create(
      MembersInjector<AnimalMobileIdentificationWriteMapper>
          animalMobileIdentificationWriteMapperMembersInjector,
      Provider<AnimalMobileIdentificationSource> _columnsProvider) {
    return new AnimalMobileIdentificationWriteMapper_Factory(
        animalMobileIdentificationWriteMapperMembersInjector, _columnsProvider);
  }
}
