/*
 * A Dagger Factory that builds FailedSyncReadRepository. It holds providers for the database, the
 * data source and the mapper, plus a members injector. On each request it takes one value from
 * each provider, calls the repository's constructor with them, and then lets the members injector
 * run on the new object.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class FailedSyncReadRepository_Factory implements Factory<FailedSyncReadRepository> {
  /**
   * Runs any member injection on the repository after it has been constructed.
   */
  private final MembersInjector<FailedSyncReadRepository> failedSyncReadRepositoryMembersInjector;

  private final Provider<SQLiteDatabase> _dbProvider;

  private final Provider<FailedSyncDataSource> _sourceProvider;

  private final Provider<IReadMapper<Action>> _mapperProvider;

  public FailedSyncReadRepository_Factory(
      MembersInjector<FailedSyncReadRepository> failedSyncReadRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<FailedSyncDataSource> _sourceProvider,
      Provider<IReadMapper<Action>> _mapperProvider) {
    // These null checks fire only when Java assertions are enabled; otherwise a null is stored as
    // given.
    assert failedSyncReadRepositoryMembersInjector != null;
    this.failedSyncReadRepositoryMembersInjector = failedSyncReadRepositoryMembersInjector;
    assert _dbProvider != null;
    this._dbProvider = _dbProvider;
    assert _sourceProvider != null;
    this._sourceProvider = _sourceProvider;
    assert _mapperProvider != null;
    this._mapperProvider = _mapperProvider;
  }

  @Override
  public FailedSyncReadRepository get() {
    // Each call builds a new repository and calls each provider's get once; injectMembers then
    // returns that same instance after injecting it.
    return MembersInjectors.injectMembers(
        failedSyncReadRepositoryMembersInjector,
        new FailedSyncReadRepository(_dbProvider.get(), _sourceProvider.get(), _mapperProvider.get()));
  }

  /**
   * Static entry point for building the factory from the injector and the three providers.
   */
  public static Factory<FailedSyncReadRepository> create(
      MembersInjector<FailedSyncReadRepository> failedSyncReadRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<FailedSyncDataSource> _sourceProvider,
      Provider<IReadMapper<Action>> _mapperProvider) {
    return new FailedSyncReadRepository_Factory(failedSyncReadRepositoryMembersInjector, _dbProvider, _sourceProvider, _mapperProvider);
  }
}
