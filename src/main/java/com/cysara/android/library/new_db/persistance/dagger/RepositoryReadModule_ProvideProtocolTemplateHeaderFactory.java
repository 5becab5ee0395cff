/*
 * Supplies a ProtocolTemplateHeaderReadRepository to the dependency graph. It takes a database
 * handle, a header source and a header read mapper from three injected providers and passes them
 * to RepositoryReadModule.provideProtocolTemplateHeader. The constructor or the static create
 * method only stores the providers. Every later get call resolves all three afresh and builds the
 * repository through the module, so no instance is kept here.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateHeaderReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideProtocolTemplateHeaderFactory
    implements Factory<ProtocolTemplateHeaderReadRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ProtocolTemplateHeaderSource> sourceProvider;

  private final Provider<ProtocolTemplateHeaderReadMapper> mapperProvider;

  public RepositoryReadModule_ProvideProtocolTemplateHeaderFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolTemplateHeaderSource> sourceProvider,
      Provider<ProtocolTemplateHeaderReadMapper> mapperProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at the first get call.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProtocolTemplateHeaderReadRepository get() {
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideProtocolTemplateHeader(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtocolTemplateHeaderReadRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolTemplateHeaderSource> sourceProvider,
      Provider<ProtocolTemplateHeaderReadMapper> mapperProvider) {
    return new RepositoryReadModule_ProvideProtocolTemplateHeaderFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
