/*
 * Supplies ModifiedObjectReader<ScheduledTaskDto> instances to Dagger. get() fetches a database
 * and a TaskSource from the stored providers and passes them to
 * ReaderModule.provideScheduledTaskReader, which attaches the task observable, the same getter the
 * protocol-instance reader uses. Providers are queried per call, so every get() builds a fresh
 * reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvideScheduledTaskReaderFactory implements Factory<ModifiedObjectReader<ScheduledTaskDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<TaskSource> sourceProvider;

  public ReaderModule_ProvideScheduledTaskReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<TaskSource> sourceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ModifiedObjectReader<ScheduledTaskDto> get() {
    // The database is obtained before the source; a null reader would become a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ReaderModule.provideScheduledTaskReader(dbProvider.get(), sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<ModifiedObjectReader<ScheduledTaskDto>> create(
      Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> sourceProvider) {
    return new ReaderModule_ProvideScheduledTaskReaderFactory(dbProvider, sourceProvider);
  }
}
