/*
 * Produces a SyncInfoReadRepository from a database handle, a SyncInfoSource and a
 * SyncInfoReadMapper. Each is taken from its own provider at the moment get is called and handed
 * to RepositoryReadModule.provideSyncInfoReadRepository. The providers are captured once, through
 * the constructor or create, and never replaced, since all three fields are final.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.SyncInfoReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideSyncInfoReadRepositoryFactory
    implements Factory<SyncInfoReadRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<SyncInfoSource> syncInfoSourceProvider;

  private final Provider<SyncInfoReadMapper> syncInfoReadMapperProvider;

  public RepositoryReadModule_ProvideSyncInfoReadRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<SyncInfoSource> syncInfoSourceProvider,
      Provider<SyncInfoReadMapper> syncInfoReadMapperProvider) {
    // Null providers pass silently unless the runtime enables assertions, so the first sign of one
    // is a NullPointerException from get.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert syncInfoSourceProvider != null;
    this.syncInfoSourceProvider = syncInfoSourceProvider;
    assert syncInfoReadMapperProvider != null;
    this.syncInfoReadMapperProvider = syncInfoReadMapperProvider;
  }

  @Override
  public SyncInfoReadRepository get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with the
    // message below, which keeps the binding's non-null contract.
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideSyncInfoReadRepository(
            dbProvider.get(), syncInfoSourceProvider.get(), syncInfoReadMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncInfoReadRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<SyncInfoSource> syncInfoSourceProvider,
      Provider<SyncInfoReadMapper> syncInfoReadMapperProvider) {
    return new RepositoryReadModule_ProvideSyncInfoReadRepositoryFactory(
        dbProvider, syncInfoSourceProvider, syncInfoReadMapperProvider);
  }
}
