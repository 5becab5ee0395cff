/*
 * Dagger factory for MaterialTableDtoMapper: get() asks the two providers for a
 * GenericColumnDtoMapper and a MaterialSource, passes them to the constructor, then runs the
 * members injector over the new mapper before returning it. The injector and providers are set
 * once at construction and reused by every get() call.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.MaterialSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MaterialTableDtoMapper_Factory implements Factory<MaterialTableDtoMapper> {
  private final MembersInjector<MaterialTableDtoMapper> materialTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<MaterialSource> columnsProvider;

  public MaterialTableDtoMapper_Factory(
      MembersInjector<MaterialTableDtoMapper> materialTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MaterialSource> columnsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as given and first shows up when get() uses it.
    assert materialTableDtoMapperMembersInjector != null;
    this.materialTableDtoMapperMembersInjector = materialTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public MaterialTableDtoMapper get() {
    // The constructor runs before member injection, so any injected fields or methods on the
    // mapper act on a fully built object; each call returns a new mapper.
    return MembersInjectors.injectMembers(
        materialTableDtoMapperMembersInjector,
        new MaterialTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<MaterialTableDtoMapper> create(
      MembersInjector<MaterialTableDtoMapper> materialTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MaterialSource> columnsProvider) {
    return new MaterialTableDtoMapper_Factory(
        materialTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
