/*
 * Dagger factory for AnimalMobileIdentificationMapper. get asks the provider for a column source,
 * constructs the mapper with it, then passes the instance through the members injector before
 * returning it. Each call to get builds a new mapper.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalMobileIdentificationMapper_Factory implements Factory<AnimalMobileIdentificationMapper> {
  private final MembersInjector<AnimalMobileIdentificationMapper>
      animalMobileIdentificationMapperMembersInjector;

  private final Provider<AnimalMobileIdentificationSource> _columnsProvider;

  public AnimalMobileIdentificationMapper_Factory(
      MembersInjector<AnimalMobileIdentificationMapper>
          animalMobileIdentificationMapperMembersInjector,
      Provider<AnimalMobileIdentificationSource> _columnsProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert animalMobileIdentificationMapperMembersInjector != null;
    this.animalMobileIdentificationMapperMembersInjector =
        animalMobileIdentificationMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public AnimalMobileIdentificationMapper get() {
    // Constructor injection happens first and member injection second, both on the same instance.
    return MembersInjectors.injectMembers(
        animalMobileIdentificationMapperMembersInjector,
        new AnimalMobileIdentificationMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<AnimalMobileIdentificationMapper> create(
      MembersInjector<AnimalMobileIdentificationMapper>
          animalMobileIdentificationMapperMembersInjector,
      Provider<AnimalMobileIdentificationSource> _columnsProvider) {
    return new AnimalMobileIdentificationMapper_Factory(
        animalMobileIdentificationMapperMembersInjector, _columnsProvider);
  }
}
