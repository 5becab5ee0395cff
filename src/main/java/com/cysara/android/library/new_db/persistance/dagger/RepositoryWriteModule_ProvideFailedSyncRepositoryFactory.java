/*
 * Wraps RepositoryWriteModule.provideFailedSyncRepository as a Dagger Factory for
 * FailedSyncDataWriteRepository. It holds providers for the database, the failed-sync source and
 * FailedSycDataWriteMapper. On each get() it pulls one value from each provider and hands them to
 * the static module method, which also attaches the failed-data observable. No instance is cached,
 * so repeated get() calls give separate repositories.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.FailedSycDataWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.write.FailedSyncDataWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideFailedSyncRepositoryFactory
    implements Factory<FailedSyncDataWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<FailedSyncDataSource> failedSyncDataSourceProvider;

  /**
   * Provides the mapper whose type is spelled FailedSycDataWriteMapper, matching the module
   * method's third parameter.
   */
  private final Provider<FailedSycDataWriteMapper> failedSycDataWriteMapperProvider;

  public RepositoryWriteModule_ProvideFailedSyncRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<FailedSyncDataSource> failedSyncDataSourceProvider,
      Provider<FailedSycDataWriteMapper> failedSycDataWriteMapperProvider) {
    // Effective only with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException on the first get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert failedSyncDataSourceProvider != null;
    this.failedSyncDataSourceProvider = failedSyncDataSourceProvider;
    assert failedSycDataWriteMapperProvider != null;
    this.failedSycDataWriteMapperProvider = failedSycDataWriteMapperProvider;
  }

  @Override
  public FailedSyncDataWriteRepository get() {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideFailedSyncRepository(
            dbProvider.get(),
            failedSyncDataSourceProvider.get(),
            failedSycDataWriteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that wires the three providers without calling any of them.
   */
  public static Factory<FailedSyncDataWriteRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<FailedSyncDataSource> failedSyncDataSourceProvider,
      Provider<FailedSycDataWriteMapper> failedSycDataWriteMapperProvider) {
    return new RepositoryWriteModule_ProvideFailedSyncRepositoryFactory(
        dbProvider, failedSyncDataSourceProvider, failedSycDataWriteMapperProvider);
  }
}
