/*
 * Supplies MigrationDtoReadMapper instances for Dagger. Each get call creates a new mapper from
 * the provided MigrationSource, then applies the members injector before returning it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.MigrationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationDtoReadMapper_Factory implements Factory<MigrationDtoReadMapper> {
  private final MembersInjector<MigrationDtoReadMapper> migrationDtoReadMapperMembersInjector;

  private final Provider<MigrationSource> _columnsProvider;

  public MigrationDtoReadMapper_Factory(
      MembersInjector<MigrationDtoReadMapper> migrationDtoReadMapperMembersInjector,
      Provider<MigrationSource> _columnsProvider) {
    // These checks run only when the JVM has assertions enabled. With assertions off, a null
    // provider is stored as given and fails only when get calls it.
    assert migrationDtoReadMapperMembersInjector != null;
    this.migrationDtoReadMapperMembersInjector = migrationDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public MigrationDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        migrationDtoReadMapperMembersInjector, new MigrationDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static creation path that builds a factory holding the two dependencies for later get calls.
   */
  public static Factory<MigrationDtoReadMapper> create(
      MembersInjector<MigrationDtoReadMapper> migrationDtoReadMapperMembersInjector,
      Provider<MigrationSource> _columnsProvider) {
    return new MigrationDtoReadMapper_Factory(migrationDtoReadMapperMembersInjector, _columnsProvider);
  }
}
