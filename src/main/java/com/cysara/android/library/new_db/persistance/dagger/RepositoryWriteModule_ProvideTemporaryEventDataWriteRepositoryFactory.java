/*
 * Supplies a TemporaryEventDataWriteRepository on request by combining a database, a
 * TemporaryEventSource and a TemporaryEventDataWriteMapper. These come from providers fixed at
 * construction and are passed to RepositoryWriteModule.provideTemporaryEventDataWriteRepository.
 * Each get() call repeats the whole lookup, so whether the parts are shared between repositories
 * is decided by the providers, not here.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventDataWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.write.TemporaryEventDataWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideTemporaryEventDataWriteRepositoryFactory implements Factory<TemporaryEventDataWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<TemporaryEventSource> temporaryEventSourceProvider;

  private final Provider<TemporaryEventDataWriteMapper> temporaryEventDataWriteMapperProvider;

  /**
   * The three asserts guard against null providers only when assertions are on. Otherwise the
   * fields may hold null until get() fails.
   */
  public RepositoryWriteModule_ProvideTemporaryEventDataWriteRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<TemporaryEventSource> temporaryEventSourceProvider, Provider<TemporaryEventDataWriteMapper> temporaryEventDataWriteMapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert temporaryEventSourceProvider != null;
    this.temporaryEventSourceProvider = temporaryEventSourceProvider;
    assert temporaryEventDataWriteMapperProvider != null;
    this.temporaryEventDataWriteMapperProvider = temporaryEventDataWriteMapperProvider;
  }

  @Override 
  public TemporaryEventDataWriteRepository get() {  
    // Calls database, source and mapper providers in that order. If the module method returns
    // null, checkNotNull throws with the message shown.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideTemporaryEventDataWriteRepository(dbProvider.get(), temporaryEventSourceProvider.get(), temporaryEventDataWriteMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but exposes only the Factory type to callers.
   */
  public static Factory<TemporaryEventDataWriteRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<TemporaryEventSource> temporaryEventSourceProvider, Provider<TemporaryEventDataWriteMapper> temporaryEventDataWriteMapperProvider) {  
    return new RepositoryWriteModule_ProvideTemporaryEventDataWriteRepositoryFactory(dbProvider, temporaryEventSourceProvider, temporaryEventDataWriteMapperProvider);
  }
}
