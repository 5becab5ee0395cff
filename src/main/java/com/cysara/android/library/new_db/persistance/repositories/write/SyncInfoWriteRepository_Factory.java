/*
 * Dependency-injection factory that builds a SyncInfoWriteRepository on request. Each get call
 * takes the database, table source and mapper from their providers, constructs a new repository,
 * and runs it through the members injector before returning it. The static create method wires the
 * four collaborators into a factory instance.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class SyncInfoWriteRepository_Factory implements Factory<SyncInfoWriteRepository> {
  private final MembersInjector<SyncInfoWriteRepository> syncInfoWriteRepositoryMembersInjector;
  private final Provider<SQLiteDatabase> _dbProvider;
  private final Provider<SyncInfoSource> _sourceProvider;
  private final Provider<IWriteMapper<SyncDates>> _mapperProvider;

  public SyncInfoWriteRepository_Factory(
      MembersInjector<SyncInfoWriteRepository> syncInfoWriteRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<SyncInfoSource> _sourceProvider,
      Provider<IWriteMapper<SyncDates>> _mapperProvider) {  
    // These asserts reject null collaborators only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails later, inside get.
    assert syncInfoWriteRepositoryMembersInjector != null;
    this.syncInfoWriteRepositoryMembersInjector = syncInfoWriteRepositoryMembersInjector;
    assert _dbProvider != null;
    this._dbProvider = _dbProvider;
    assert _sourceProvider != null;
    this._sourceProvider = _sourceProvider;
    assert _mapperProvider != null;
    this._mapperProvider = _mapperProvider;
  }

  /**
   * Builds a new instance on every call instead of caching one, so each caller gets its own
   * repository over whatever database the provider returns.
   */
  @Override
  public SyncInfoWriteRepository get() {  
    return MembersInjectors.injectMembers(syncInfoWriteRepositoryMembersInjector, new SyncInfoWriteRepository(_dbProvider.get(), _sourceProvider.get(), _mapperProvider.get()));
  }

  public static Factory<SyncInfoWriteRepository> create(
      MembersInjector<SyncInfoWriteRepository> syncInfoWriteRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<SyncInfoSource> _sourceProvider,
      Provider<IWriteMapper<SyncDates>> _mapperProvider) {  
    return new SyncInfoWriteRepository_Factory(syncInfoWriteRepositoryMembersInjector, _dbProvider, _sourceProvider, _mapperProvider);
  }
}
