/*
 * Builds a ScheduledTaskWriteRepository whenever Dagger asks for one. It pulls a database, a
 * TaskSource and a ScheduledTasksWriteMapper from three stored providers and passes them to
 * RepositoryWriteModule.provideScheduledTaskWriteRepository. Nothing is cached, so every get()
 * asks all three providers again.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.write.ScheduledTaskWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideScheduledTaskWriteRepositoryFactory implements Factory<ScheduledTaskWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<TaskSource> scheduledTaskSourceProvider;

  private final Provider<ScheduledTasksWriteMapper> scheduledTasksWriteMapperProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Without them a null provider is
   * stored here and fails later inside get().
   */
  public RepositoryWriteModule_ProvideScheduledTaskWriteRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> scheduledTaskSourceProvider, Provider<ScheduledTasksWriteMapper> scheduledTasksWriteMapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert scheduledTaskSourceProvider != null;
    this.scheduledTaskSourceProvider = scheduledTaskSourceProvider;
    assert scheduledTasksWriteMapperProvider != null;
    this.scheduledTasksWriteMapperProvider = scheduledTasksWriteMapperProvider;
  }

  @Override 
  public ScheduledTaskWriteRepository get() {  
    // Dependencies are fetched in argument order: database, then source, then mapper. A null
    // result from the module method throws NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideScheduledTaskWriteRepository(dbProvider.get(), scheduledTaskSourceProvider.get(), scheduledTasksWriteMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but hands the result back as the
   * Factory interface.
   */
  public static Factory<ScheduledTaskWriteRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> scheduledTaskSourceProvider, Provider<ScheduledTasksWriteMapper> scheduledTasksWriteMapperProvider) {  
    return new RepositoryWriteModule_ProvideScheduledTaskWriteRepositoryFactory(dbProvider, scheduledTaskSourceProvider, scheduledTasksWriteMapperProvider);
  }
}
