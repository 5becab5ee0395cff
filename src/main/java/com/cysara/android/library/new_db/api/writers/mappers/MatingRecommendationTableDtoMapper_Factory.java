/*
 * Dagger factory that produces a MatingRecommendationTableDtoMapper on each get() call. It takes a
 * GenericColumnDtoMapper and a MatingRecommendationSource from its providers, passes them to the
 * constructor, and then lets the members injector fill in whatever member injection the mapper
 * declares. create() is a static entry point that builds the same factory from the same three
 * collaborators.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MatingRecommendationTableDtoMapper_Factory implements Factory<MatingRecommendationTableDtoMapper> {
  private final MembersInjector<MatingRecommendationTableDtoMapper> matingRecommendationTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<MatingRecommendationSource> columnsProvider;

  public MatingRecommendationTableDtoMapper_Factory(
      MembersInjector<MatingRecommendationTableDtoMapper> matingRecommendationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MatingRecommendationSource> columnsProvider) {
    // Null checks through assert take effect only with assertions enabled; with them off, a null
    // provider is kept and fails later inside get().
    assert matingRecommendationTableDtoMapperMembersInjector != null;
    this.matingRecommendationTableDtoMapperMembersInjector = matingRecommendationTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public MatingRecommendationTableDtoMapper get() {
    // Providers are asked afresh on every call, so whether the mapper and source are shared
    // between mappers depends on how they are bound, not on this factory.
    return MembersInjectors.injectMembers(
        matingRecommendationTableDtoMapperMembersInjector,
        new MatingRecommendationTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Returns the factory through the Factory interface, so callers depend only on get() and not on
   * this class.
   */
  public static Factory<MatingRecommendationTableDtoMapper> create(
      MembersInjector<MatingRecommendationTableDtoMapper> matingRecommendationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MatingRecommendationSource> columnsProvider) {
    return new MatingRecommendationTableDtoMapper_Factory(
        matingRecommendationTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
