/*
 * Builds CustomCullTableDtoMapper objects for Dagger. The constructor keeps a members injector and
 * two providers. Each get() call takes a GenericColumnDtoMapper and a CustomCullReasonSource from
 * those providers and passes them to the mapper's constructor. The members injector then fills in
 * any injected members before the mapper is returned. Nothing is cached here, so every get()
 * returns a new mapper, and create is only a static path to the constructor.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomCullTableDtoMapper_Factory
    implements Factory<CustomCullTableDtoMapper> {
  private final MembersInjector<CustomCullTableDtoMapper> customCullTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<CustomCullReasonSource> columnsProvider;

  public CustomCullTableDtoMapper_Factory(
      MembersInjector<CustomCullTableDtoMapper> customCullTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<CustomCullReasonSource> columnsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as given and fails later, inside get().
    assert customCullTableDtoMapperMembersInjector != null;
    this.customCullTableDtoMapperMembersInjector = customCullTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CustomCullTableDtoMapper get() {
    return MembersInjectors.injectMembers(
        customCullTableDtoMapperMembersInjector,
        new CustomCullTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<CustomCullTableDtoMapper> create(
      MembersInjector<CustomCullTableDtoMapper> customCullTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<CustomCullReasonSource> columnsProvider) {
    return new CustomCullTableDtoMapper_Factory(
        customCullTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
