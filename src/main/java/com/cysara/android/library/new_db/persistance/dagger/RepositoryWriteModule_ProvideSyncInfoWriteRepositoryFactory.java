/*
 * Creates a SyncInfoWriteRepository on each get() by asking its database, SyncInfoSource and
 * SyncInfoWriteMapper providers. It hands the three results to
 * RepositoryWriteModule.provideSyncInfoWriteRepository and keeps no instance between calls.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.write.SyncInfoWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideSyncInfoWriteRepositoryFactory implements Factory<SyncInfoWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<SyncInfoSource> syncInfoSourceProvider;

  private final Provider<SyncInfoWriteMapper> syncInfoWriteMapperProvider;

  /**
   * Null checks here depend on assertions being enabled. With assertions off, a null provider
   * surfaces only when get() dereferences it.
   */
  public RepositoryWriteModule_ProvideSyncInfoWriteRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<SyncInfoSource> syncInfoSourceProvider, Provider<SyncInfoWriteMapper> syncInfoWriteMapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert syncInfoSourceProvider != null;
    this.syncInfoSourceProvider = syncInfoSourceProvider;
    assert syncInfoWriteMapperProvider != null;
    this.syncInfoWriteMapperProvider = syncInfoWriteMapperProvider;
  }

  @Override 
  public SyncInfoWriteRepository get() {  
    // The three providers are queried in parameter order. A null repository from the module is
    // turned into a NullPointerException rather than passed to the caller.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideSyncInfoWriteRepository(dbProvider.get(), syncInfoSourceProvider.get(), syncInfoWriteMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the three providers in a new factory, typed as the Factory interface.
   */
  public static Factory<SyncInfoWriteRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<SyncInfoSource> syncInfoSourceProvider, Provider<SyncInfoWriteMapper> syncInfoWriteMapperProvider) {  
    return new RepositoryWriteModule_ProvideSyncInfoWriteRepositoryFactory(dbProvider, syncInfoSourceProvider, syncInfoWriteMapperProvider);
  }
}
