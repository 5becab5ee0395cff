/*
 * Supplies CustomFeedingGroupTableDtoMapper instances to Dagger. get() takes one value from each
 * provider and passes them to the mapper's constructor. It then passes the new object through the
 * members injector and returns whatever injectMembers gives back. The factory keeps no built
 * instance, so a fresh mapper comes from each call. create exists so callers can build the factory
 * without naming the constructor.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomFeedingGroupTableDtoMapper_Factory
    implements Factory<CustomFeedingGroupTableDtoMapper> {
  private final MembersInjector<CustomFeedingGroupTableDtoMapper> customFeedingGroupTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<CustomFeedingGroupSource> columnsProvider;

  public CustomFeedingGroupTableDtoMapper_Factory(
      MembersInjector<CustomFeedingGroupTableDtoMapper> customFeedingGroupTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<CustomFeedingGroupSource> columnsProvider) {
    // With assertions disabled these checks are skipped, so a null dependency is accepted here and
    // only fails when get() uses it.
    assert customFeedingGroupTableDtoMapperMembersInjector != null;
    this.customFeedingGroupTableDtoMapperMembersInjector = customFeedingGroupTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CustomFeedingGroupTableDtoMapper get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        customFeedingGroupTableDtoMapperMembersInjector,
        new CustomFeedingGroupTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<CustomFeedingGroupTableDtoMapper> create(
      MembersInjector<CustomFeedingGroupTableDtoMapper> customFeedingGroupTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<CustomFeedingGroupSource> columnsProvider) {
    return new CustomFeedingGroupTableDtoMapper_Factory(
        customFeedingGroupTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
