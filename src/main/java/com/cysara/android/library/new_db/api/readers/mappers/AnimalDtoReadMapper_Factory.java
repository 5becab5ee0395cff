/*
 * Builds AnimalDtoReadMapper instances for Dagger. Each get call takes an AnimalSource from the
 * provider, constructs a new mapper with it, and runs the members injector on that mapper before
 * returning it. create is the static entry point that wraps both dependencies in a new factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import com.cysara.android.library.new_db.db.source.AnimalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalDtoReadMapper_Factory implements Factory<AnimalDtoReadMapper> {
  private final MembersInjector<AnimalDtoReadMapper> animalDtoReadMapperMembersInjector;

  private final Provider<AnimalSource> columnsProvider;

  public AnimalDtoReadMapper_Factory(
      MembersInjector<AnimalDtoReadMapper> animalDtoReadMapperMembersInjector,
      Provider<AnimalSource> columnsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException once get uses it.
    assert animalDtoReadMapperMembersInjector != null;
    this.animalDtoReadMapperMembersInjector = animalDtoReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public AnimalDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        animalDtoReadMapperMembersInjector, new AnimalDtoReadMapper(columnsProvider.get()));
  }

  public static Factory<AnimalDtoReadMapper> create(
      MembersInjector<AnimalDtoReadMapper> animalDtoReadMapperMembersInjector,
      Provider<AnimalSource> columnsProvider) {
    return new AnimalDtoReadMapper_Factory(animalDtoReadMapperMembersInjector, columnsProvider);
  }
}
