/*
 * Provides the worker read repository, exposed only through the IReadEntityRepository of Worker
 * interface, from a database handle, a WorkerSource and a WorkerReadMapper. Each get call resolves
 * the three providers and lets RepositoryReadModule.provideWorker build the instance. create and
 * the constructor only capture the providers.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.persistance.mappers.WorkerReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideWorkerFactory
    implements Factory<IReadEntityRepository<Worker>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<WorkerSource> sourceProvider;

  private final Provider<WorkerReadMapper> mapperProvider;

  public RepositoryReadModule_ProvideWorkerFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<WorkerSource> sourceProvider,
      Provider<WorkerReadMapper> mapperProvider) {
    // These asserts guard against null providers only when assertions are enabled. The fields are
    // final, so whatever is passed here is used for the life of the factory.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IReadEntityRepository<Worker> get() {
    // A null from provideWorker becomes a NullPointerException here instead of reaching injected
    // code.
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideWorker(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IReadEntityRepository<Worker>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<WorkerSource> sourceProvider,
      Provider<WorkerReadMapper> mapperProvider) {
    return new RepositoryReadModule_ProvideWorkerFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
