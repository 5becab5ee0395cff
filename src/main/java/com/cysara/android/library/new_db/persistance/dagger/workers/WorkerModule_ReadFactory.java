/*
 * Turns the static WorkerModule.read method into a Provider of the Worker read repository. It
 * stores three upstream providers, and each get() fetches the database handle, source and mapper
 * in that order and passes them to read. Nothing is cached, so every call yields a new repository.
 */
package com.cysara.android.library.new_db.persistance.dagger.workers;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.persistance.mappers.WorkerReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WorkerModule_ReadFactory implements Factory<IReadEntityRepository<Worker>> {
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<WorkerSource> sourceProvider;
  private final Provider<WorkerReadMapper> mapperProvider;

  public WorkerModule_ReadFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<WorkerSource> sourceProvider, Provider<WorkerReadMapper> mapperProvider) {
    // Checked only when JVM assertions are enabled; a null provider otherwise surfaces as
    // NullPointerException inside get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IReadEntityRepository<Worker> get() {
    // An exception from any provider stops the call before read runs; the null check throws only
    // if read returns null.
    return Preconditions.checkNotNull(
        WorkerModule.read(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IReadEntityRepository<Worker>> create(Provider<SQLiteDatabase> dbProvider,
      Provider<WorkerSource> sourceProvider, Provider<WorkerReadMapper> mapperProvider) {
    return new WorkerModule_ReadFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
