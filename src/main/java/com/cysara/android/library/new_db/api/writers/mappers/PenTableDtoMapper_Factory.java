/*
 * Dagger factory for PenTableDtoMapper. get() asks the providers for a GenericColumnDtoMapper and
 * a PenSource, builds a new mapper with them, and returns it after the members injector has run.
 * create() builds the same factory from the same three collaborators.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PenTableDtoMapper_Factory implements Factory<PenTableDtoMapper> {
  private final MembersInjector<PenTableDtoMapper> penTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<PenSource> columnsProvider;

  public PenTableDtoMapper_Factory(
      MembersInjector<PenTableDtoMapper> penTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PenSource> columnsProvider) {
    // The asserts check their arguments only when assertions are enabled; otherwise a null is kept
    // until get() uses it.
    assert penTableDtoMapperMembersInjector != null;
    this.penTableDtoMapperMembersInjector = penTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public PenTableDtoMapper get() {
    // A new mapper is built on every call, with member injection applied after its constructor.
    return MembersInjectors.injectMembers(
        penTableDtoMapperMembersInjector,
        new PenTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<PenTableDtoMapper> create(
      MembersInjector<PenTableDtoMapper> penTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PenSource> columnsProvider) {
    return new PenTableDtoMapper_Factory(
        penTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
