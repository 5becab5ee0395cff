/*
 * Dagger factory for MaterialBatchControlTableDtoMapper. The constructor keeps a members injector,
 * a provider for the shared GenericColumnDtoMapper and a provider for the
 * MaterialBatchControlSource column set. Every get() asks both providers, builds a new mapper from
 * their values, lets the members injector fill the rest and returns it. create gives a static way
 * to build the same factory.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialBatchControlTableDtoMapper_Factory
    implements Factory<MaterialBatchControlTableDtoMapper> {
  private final MembersInjector<MaterialBatchControlTableDtoMapper> materialBatchControlTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<MaterialBatchControlSource> columnsProvider;

  public MaterialBatchControlTableDtoMapper_Factory(
      MembersInjector<MaterialBatchControlTableDtoMapper>
          materialBatchControlTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MaterialBatchControlSource> columnsProvider) {
    // These checks are active only with JVM assertions on; with them off a null is accepted and
    // fails at the first get().
    assert materialBatchControlTableDtoMapperMembersInjector != null;
    this.materialBatchControlTableDtoMapperMembersInjector =
        materialBatchControlTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public MaterialBatchControlTableDtoMapper get() {
    // The providers are queried again on each call, so reuse of the column mapper or source across
    // mappers depends on their scoping.
    return MembersInjectors.injectMembers(
        materialBatchControlTableDtoMapperMembersInjector,
        new MaterialBatchControlTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<MaterialBatchControlTableDtoMapper> create(
      MembersInjector<MaterialBatchControlTableDtoMapper>
          materialBatchControlTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MaterialBatchControlSource> columnsProvider) {
    return new MaterialBatchControlTableDtoMapper_Factory(
        materialBatchControlTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
