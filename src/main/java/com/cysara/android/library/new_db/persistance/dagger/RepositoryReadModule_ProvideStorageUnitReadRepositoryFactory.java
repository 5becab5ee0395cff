/*
 * Assembles a StorageUnitReadRepository from seven injected providers: the database handle,
 * sources for storage units, storage locations and material batch control, and read mappers for
 * storage units, storage locations and material batches. After construction the providers are only
 * stored. get resolves each one once per call, in declaration order, and passes the seven values
 * to RepositoryReadModule.provideStorageUnitReadRepository. checkNotNull turns a null repository
 * from that method into a NullPointerException, so callers of get never receive null.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.persistance.mappers.MaterialBatchReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StorageLocationReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StorageUnitReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.StorageUnitReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideStorageUnitReadRepositoryFactory
    implements Factory<StorageUnitReadRepository> {
  /**
   * Like the other read factories, this takes the database provider as its first argument. The
   * factory never opens or closes the database; it only forwards what the provider returns.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<StorageUnitSource> storageUnitSourceProvider;

  private final Provider<StorageLocationSource> locationSourceProvider;

  private final Provider<MaterialBatchControlSource> batchSourceProvider;

  private final Provider<StorageUnitReadMapper> storageUnitReadMapperProvider;

  private final Provider<StorageLocationReadMapper> locationMapperProvider;

  private final Provider<MaterialBatchReadMapper> batchMapperProvider;

  public RepositoryReadModule_ProvideStorageUnitReadRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<StorageUnitSource> storageUnitSourceProvider,
      Provider<StorageLocationSource> locationSourceProvider,
      Provider<MaterialBatchControlSource> batchSourceProvider,
      Provider<StorageUnitReadMapper> storageUnitReadMapperProvider,
      Provider<StorageLocationReadMapper> locationMapperProvider,
      Provider<MaterialBatchReadMapper> batchMapperProvider) {
    // The assert lines are checked only with assertions enabled, so in a normal run they state the
    // non-null precondition rather than enforce it.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert storageUnitSourceProvider != null;
    this.storageUnitSourceProvider = storageUnitSourceProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert batchSourceProvider != null;
    this.batchSourceProvider = batchSourceProvider;
    assert storageUnitReadMapperProvider != null;
    this.storageUnitReadMapperProvider = storageUnitReadMapperProvider;
    assert locationMapperProvider != null;
    this.locationMapperProvider = locationMapperProvider;
    assert batchMapperProvider != null;
    this.batchMapperProvider = batchMapperProvider;
  }

  @Override
  public StorageUnitReadRepository get() {
    // Seven provider calls happen on every get, so an unscoped binding upstream yields new sources
    // and mappers for each repository built here.
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideStorageUnitReadRepository(
            dbProvider.get(),
            storageUnitSourceProvider.get(),
            locationSourceProvider.get(),
            batchSourceProvider.get(),
            storageUnitReadMapperProvider.get(),
            locationMapperProvider.get(),
            batchMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same seven providers in the same order as the constructor, and get relies on that
   * order when forwarding them.
   */
  public static Factory<StorageUnitReadRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<StorageUnitSource> storageUnitSourceProvider,
      Provider<StorageLocationSource> locationSourceProvider,
      Provider<MaterialBatchControlSource> batchSourceProvider,
      Provider<StorageUnitReadMapper> storageUnitReadMapperProvider,
      Provider<StorageLocationReadMapper> locationMapperProvider,
      Provider<MaterialBatchReadMapper> batchMapperProvider) {
    return new RepositoryReadModule_ProvideStorageUnitReadRepositoryFactory(
        dbProvider,
        storageUnitSourceProvider,
        locationSourceProvider,
        batchSourceProvider,
        storageUnitReadMapperProvider,
        locationMapperProvider,
        batchMapperProvider);
  }
}
