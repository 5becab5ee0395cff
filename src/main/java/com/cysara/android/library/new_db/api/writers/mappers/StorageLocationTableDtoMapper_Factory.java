/*
 * Dagger factory for StorageLocationTableDtoMapper. It keeps a members injector and providers for
 * the column mapper and the storage location source. On each get() it asks both providers for
 * values, builds a new mapper, applies member injection and returns the result. The static create
 * method wraps the constructor so it can be called without new.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorageLocationTableDtoMapper_Factory
    implements Factory<StorageLocationTableDtoMapper> {
  private final MembersInjector<StorageLocationTableDtoMapper>
      storageLocationTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<StorageLocationSource> columnsProvider;

  public StorageLocationTableDtoMapper_Factory(
      MembersInjector<StorageLocationTableDtoMapper> storageLocationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<StorageLocationSource> columnsProvider) {
    // Java asserts are skipped unless assertions are enabled. In that case a null injector or
    // provider is accepted here and triggers a NullPointerException when get() runs.
    assert storageLocationTableDtoMapperMembersInjector != null;
    this.storageLocationTableDtoMapperMembersInjector = storageLocationTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public StorageLocationTableDtoMapper get() {
    // injectMembers runs the injector on the instance just constructed and returns that same
    // object, so the mapper's fields are filled after its constructor.
    return MembersInjectors.injectMembers(
        storageLocationTableDtoMapperMembersInjector,
        new StorageLocationTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<StorageLocationTableDtoMapper> create(
      MembersInjector<StorageLocationTableDtoMapper> storageLocationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<StorageLocationSource> columnsProvider) {
    return new StorageLocationTableDtoMapper_Factory(
        storageLocationTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
