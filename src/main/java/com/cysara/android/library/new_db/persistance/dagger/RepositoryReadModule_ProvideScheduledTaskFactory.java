/*
 * Builds a ScheduledTaskReadRepository from five injected providers: the database handle, the task
 * source, the protocol instance source, and two read mappers, one for scheduled tasks and one for
 * protocol instances. The providers are held after construction and resolved only when get runs.
 * get forwards the five fresh values, in that fixed order, to
 * RepositoryReadModule.provideScheduledTask and rejects a null result. create is a static shortcut
 * to the constructor with the same parameter order.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstancesReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.ScheduledTaskReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideScheduledTaskFactory
    implements Factory<ScheduledTaskReadRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<TaskSource> sourceProvider;

  private final Provider<ProtocolInstanceSource> protocolInstanceSourceProvider;

  private final Provider<ScheduledTasksReadMapper> mapperProvider;

  private final Provider<ProtocolInstancesReadMapper> protocolInstancesReadMapperProvider;

  public RepositoryReadModule_ProvideScheduledTaskFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<TaskSource> sourceProvider,
      Provider<ProtocolInstanceSource> protocolInstanceSourceProvider,
      Provider<ScheduledTasksReadMapper> mapperProvider,
      Provider<ProtocolInstancesReadMapper> protocolInstancesReadMapperProvider) {
    // Assertions are disabled by default in Java, so in a normal run these lines only assign. A
    // null provider then surfaces later as a NullPointerException inside get.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert protocolInstanceSourceProvider != null;
    this.protocolInstanceSourceProvider = protocolInstanceSourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert protocolInstancesReadMapperProvider != null;
    this.protocolInstancesReadMapperProvider = protocolInstancesReadMapperProvider;
  }

  @Override
  public ScheduledTaskReadRepository get() {
    // Every call builds a new argument set from the providers. Whether the repository shares its
    // sources or mappers with other consumers therefore depends on how those bindings are scoped,
    // not on this factory.
    return Preconditions.checkNotNull(
        RepositoryReadModule.provideScheduledTask(
            dbProvider.get(),
            sourceProvider.get(),
            protocolInstanceSourceProvider.get(),
            mapperProvider.get(),
            protocolInstancesReadMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduledTaskReadRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<TaskSource> sourceProvider,
      Provider<ProtocolInstanceSource> protocolInstanceSourceProvider,
      Provider<ScheduledTasksReadMapper> mapperProvider,
      Provider<ProtocolInstancesReadMapper> protocolInstancesReadMapperProvider) {
    return new RepositoryReadModule_ProvideScheduledTaskFactory(
        dbProvider,
        sourceProvider,
        protocolInstanceSourceProvider,
        mapperProvider,
        protocolInstancesReadMapperProvider);
  }
}
