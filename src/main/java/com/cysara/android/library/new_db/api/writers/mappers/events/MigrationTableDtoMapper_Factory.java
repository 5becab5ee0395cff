/*
 * Supplies MigrationTableDtoMapper objects to Dagger. The three constructor arguments are kept in
 * final fields. On get, the GenericColumnDtoMapper and MigrationSource providers are each read
 * once, their results feed the mapper constructor, and MembersInjectors.injectMembers applies the
 * stored injector to the fresh mapper before it is returned. The static create method returns a
 * factory built from the same three arguments.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationTableDtoMapper_Factory implements Factory<MigrationTableDtoMapper> {
  private final MembersInjector<MigrationTableDtoMapper> migrationTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<MigrationSource> columnsProvider;

  public MigrationTableDtoMapper_Factory(
      MembersInjector<MigrationTableDtoMapper> migrationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MigrationSource> columnsProvider) {
    // The assertions take effect only when assertions are enabled at run time, so they cannot be
    // relied on to reject null arguments.
    assert migrationTableDtoMapperMembersInjector != null;
    this.migrationTableDtoMapperMembersInjector = migrationTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public MigrationTableDtoMapper get() {
    // A new mapper is built on every call; any reuse of instances has to come from outside this
    // factory.
    return MembersInjectors.injectMembers(
        migrationTableDtoMapperMembersInjector,
        new MigrationTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<MigrationTableDtoMapper> create(
      MembersInjector<MigrationTableDtoMapper> migrationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MigrationSource> columnsProvider) {
    return new MigrationTableDtoMapper_Factory(
        migrationTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
