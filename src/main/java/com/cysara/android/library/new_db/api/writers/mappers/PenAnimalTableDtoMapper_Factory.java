/*
 * Dagger factory for PenAnimalTableDtoMapper: on each get() it builds a new mapper from the
 * GenericColumnDtoMapper and PenAnimalSource its providers return, then passes the mapper through
 * the members injector. The injector and both providers are kept in final fields, set once by the
 * constructor, which create() also uses.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PenAnimalTableDtoMapper_Factory implements Factory<PenAnimalTableDtoMapper> {
  private final MembersInjector<PenAnimalTableDtoMapper> penAnimalTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<PenAnimalSource> columnsProvider;

  public PenAnimalTableDtoMapper_Factory(
      MembersInjector<PenAnimalTableDtoMapper> penAnimalTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PenAnimalSource> columnsProvider) {
    // These null checks depend on assertions being enabled at run time; if they are off, the
    // constructor stores whatever it is given.
    assert penAnimalTableDtoMapperMembersInjector != null;
    this.penAnimalTableDtoMapperMembersInjector = penAnimalTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public PenAnimalTableDtoMapper get() {
    // Injection comes after construction, so any injected member works on a mapper whose
    // base-class _mapper and _source are already set.
    return MembersInjectors.injectMembers(
        penAnimalTableDtoMapperMembersInjector,
        new PenAnimalTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<PenAnimalTableDtoMapper> create(
      MembersInjector<PenAnimalTableDtoMapper> penAnimalTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PenAnimalSource> columnsProvider) {
    return new PenAnimalTableDtoMapper_Factory(
        penAnimalTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
