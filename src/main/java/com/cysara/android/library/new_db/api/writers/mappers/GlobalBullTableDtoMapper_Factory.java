/*
 * Creates GlobalBullTableDtoMapper instances for Dagger. A members injector and two providers are
 * kept at construction. get() passes the two provider values to the mapper's constructor, injects
 * members into the new object and returns it. No instance is cached, so each call yields a new
 * mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalBullTableDtoMapper_Factory implements Factory<GlobalBullTableDtoMapper> {
  private final MembersInjector<GlobalBullTableDtoMapper> globalBullTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<GlobalBullSource> columnsProvider;

  public GlobalBullTableDtoMapper_Factory(
      MembersInjector<GlobalBullTableDtoMapper> globalBullTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<GlobalBullSource> columnsProvider) {
    // Only enforced with assertions enabled; without them a null is stored and surfaces as a
    // failure in get().
    assert globalBullTableDtoMapperMembersInjector != null;
    this.globalBullTableDtoMapperMembersInjector = globalBullTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public GlobalBullTableDtoMapper get() {
    // Member injection runs after the constructor, so anything it sets is not visible inside the
    // constructor.
    return MembersInjectors.injectMembers(
        globalBullTableDtoMapperMembersInjector,
        new GlobalBullTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<GlobalBullTableDtoMapper> create(
      MembersInjector<GlobalBullTableDtoMapper> globalBullTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<GlobalBullSource> columnsProvider) {
    return new GlobalBullTableDtoMapper_Factory(
        globalBullTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
