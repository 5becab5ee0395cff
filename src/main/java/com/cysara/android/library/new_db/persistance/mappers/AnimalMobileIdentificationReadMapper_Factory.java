/*
 * Creates AnimalMobileIdentificationReadMapper instances for Dagger. Each get call builds a new
 * mapper from a source taken from the provider, passes it through the members injector and returns
 * the result.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalMobileIdentificationReadMapper_Factory implements Factory<AnimalMobileIdentificationReadMapper> {
  private final MembersInjector<AnimalMobileIdentificationReadMapper> animalMobileIdentificationReadMapperMembersInjector;
  private final Provider<AnimalMobileIdentificationSource> _columnsProvider;

  public AnimalMobileIdentificationReadMapper_Factory(
      MembersInjector<AnimalMobileIdentificationReadMapper>
          animalMobileIdentificationReadMapperMembersInjector,
      Provider<AnimalMobileIdentificationSource> _columnsProvider) {
    // These null checks run only when Java assertions are enabled.
    assert animalMobileIdentificationReadMapperMembersInjector != null;
    this.animalMobileIdentificationReadMapperMembersInjector =
        animalMobileIdentificationReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public AnimalMobileIdentificationReadMapper get() {
    // The constructor receives the source first; member injection then runs on the finished
    // object.
    return MembersInjectors.injectMembers(
        animalMobileIdentificationReadMapperMembersInjector,
        new AnimalMobileIdentificationReadMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory; that factory builds a
   * fresh mapper on every get.
   */
  public static Factory<AnimalMobileIdentificationReadMapper> create(
      MembersInjector<AnimalMobileIdentificationReadMapper>
          animalMobileIdentificationReadMapperMembersInjector,
      Provider<AnimalMobileIdentificationSource> _columnsProvider) {
    return new AnimalMobileIdentificationReadMapper_Factory(
        animalMobileIdentificationReadMapperMembersInjector, _columnsProvider);
  }
}
