/*
 * Supplies the read repository for temporary events, typed as a GenericEntityReadRepository of
 * Event over TemporaryEventSource, so injection points must ask for exactly that generic type. get
 * takes the database handle, the TemporaryEventSource and the TemporaryEventReadMapper from their
 * providers. It passes them to RepositoryReadModule.provideTemporaryEvent and rejects a null
 * result.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideTemporaryEventFactory
    implements Factory<GenericEntityReadRepository<Event, TemporaryEventSource>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<TemporaryEventSource> sourceProvider;

  private final Provider<TemporaryEventReadMapper> mapperProvider;

  public RepositoryReadModule_ProvideTemporaryEventFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<TemporaryEventSource> sourceProvider,
      Provider<TemporaryEventReadMapper> mapperProvider) {
    // With assertions off, as is the JVM default, these checks do nothing, and a null provider is
    // noticed only when get dereferences it.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericEntityReadRepository<Event, TemporaryEventSource> get() {
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideTemporaryEvent(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same generic Factory type the class implements, so it can stand in wherever a
   * Provider of this repository is expected.
   */
  public static Factory<GenericEntityReadRepository<Event, TemporaryEventSource>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<TemporaryEventSource> sourceProvider,
      Provider<TemporaryEventReadMapper> mapperProvider) {
    return new RepositoryReadModule_ProvideTemporaryEventFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
