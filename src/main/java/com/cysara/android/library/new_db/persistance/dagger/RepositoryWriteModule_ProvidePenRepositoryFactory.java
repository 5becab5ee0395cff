/*
 * Wraps RepositoryWriteModule.providePenRepository as a Dagger Factory for PenWriteRepository. The
 * database, pen source and pen mapper providers are queried on every get(), and their values go
 * straight to the static module method, which adds the pen observable. Nothing is cached between
 * calls.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.PenWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.write.PenWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvidePenRepositoryFactory
    implements Factory<PenWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<PenSource> penSourceProvider;

  private final Provider<PenWriteMapper> penWriteMapperProvider;

  public RepositoryWriteModule_ProvidePenRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<PenSource> penSourceProvider,
      Provider<PenWriteMapper> penWriteMapperProvider) {
    // These checks run only with assertions enabled. A null provider otherwise fails at get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert penSourceProvider != null;
    this.penSourceProvider = penSourceProvider;
    assert penWriteMapperProvider != null;
    this.penWriteMapperProvider = penWriteMapperProvider;
  }

  @Override
  public PenWriteRepository get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.providePenRepository(
            dbProvider.get(), penSourceProvider.get(), penWriteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers. The repository is built lazily, one per get().
   */
  public static Factory<PenWriteRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<PenSource> penSourceProvider,
      Provider<PenWriteMapper> penWriteMapperProvider) {
    return new RepositoryWriteModule_ProvidePenRepositoryFactory(
        dbProvider, penSourceProvider, penWriteMapperProvider);
  }
}
