/*
 * Supplies a ProtocolTemplateItemReadRepository by handing a database handle, an item source and
 * an item read mapper to RepositoryReadModule.provideProtocolTemplateItem. The three providers are
 * captured once and resolved again on each get call, so this factory holds no repository of its
 * own.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateItemReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideProtocolTemplateItemFactory
    implements Factory<ProtocolTemplateItemReadRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ProtocolTemplateItemSource> sourceProvider;

  private final Provider<ProtocolTemplateItemReadMapper> mapperProvider;

  public RepositoryReadModule_ProvideProtocolTemplateItemFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolTemplateItemSource> sourceProvider,
      Provider<ProtocolTemplateItemReadMapper> mapperProvider) {
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProtocolTemplateItemReadRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked first. A null
    // result from the module method makes checkNotNull throw a NullPointerException carrying the
    // given message rather than handing null to callers.
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideProtocolTemplateItem(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProtocolTemplateItemReadRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolTemplateItemSource> sourceProvider,
      Provider<ProtocolTemplateItemReadMapper> mapperProvider) {
    return new RepositoryReadModule_ProvideProtocolTemplateItemFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
