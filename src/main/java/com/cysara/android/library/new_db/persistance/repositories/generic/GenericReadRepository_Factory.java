/*
 * Dagger factory that builds a GenericReadRepository from three providers, pulling a database,
 * source and mapper from them on each get call, then running the members injector on the new
 * instance. The static create method is a shortcut for the constructor with the same four
 * arguments.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class GenericReadRepository_Factory<T, K extends ISource> implements Factory<GenericReadRepository<T, K>> {
  /**
   * Applies field and method injection to each instance after its constructor runs.
   */
  private final MembersInjector<GenericReadRepository<T, K>> genericReadRepositoryMembersInjector;

  private final Provider<SQLiteDatabase> _dbProvider;

  private final Provider<K> _sourceProvider;

  private final Provider<IReadMapper<T>> _mapperProvider;

  public GenericReadRepository_Factory(
      MembersInjector<GenericReadRepository<T, K>> genericReadRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<K> _sourceProvider,
      Provider<IReadMapper<T>> _mapperProvider) {
    // These asserts only run with Java assertions enabled; otherwise a null provider is stored and
    // fails later inside get.
    assert genericReadRepositoryMembersInjector != null;
    this.genericReadRepositoryMembersInjector = genericReadRepositoryMembersInjector;
    assert _dbProvider != null;
    this._dbProvider = _dbProvider;
    assert _sourceProvider != null;
    this._sourceProvider = _sourceProvider;
    assert _mapperProvider != null;
    this._mapperProvider = _mapperProvider;
  }

  @Override
  public GenericReadRepository<T, K> get() {
    // Constructor injection happens first, then injectMembers applies field and method injection
    // and returns that same instance.
    return MembersInjectors.injectMembers(genericReadRepositoryMembersInjector, new GenericReadRepository<T, K>(_dbProvider.get(), _sourceProvider.get(), _mapperProvider.get()));
  }

  public static <T, K extends ISource> Factory<GenericReadRepository<T, K>> create(
      MembersInjector<GenericReadRepository<T, K>> genericReadRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<K> _sourceProvider,
      Provider<IReadMapper<T>> _mapperProvider) {
    return new GenericReadRepository_Factory<T, K>(genericReadRepositoryMembersInjector, _dbProvider, _sourceProvider, _mapperProvider);
  }
}
