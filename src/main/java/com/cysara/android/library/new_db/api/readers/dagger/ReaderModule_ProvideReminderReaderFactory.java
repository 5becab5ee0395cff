/*
 * Supplies ModifiedObjectReader<ReminderDto> instances to Dagger by fetching a database and a
 * ReminderSource from their providers on each get() and passing them to
 * ReaderModule.provideReminderReader, which attaches the reminder observable. Each call returns a
 * new reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvideReminderReaderFactory implements Factory<ModifiedObjectReader<ReminderDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ReminderSource> sourceProvider;

  public ReaderModule_ProvideReminderReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<ReminderSource> sourceProvider) {
    // Checked only with assertions enabled; otherwise a null provider is accepted and fails at
    // get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ModifiedObjectReader<ReminderDto> get() {
    // Evaluates the database before the source; a null return from the module method raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ReaderModule.provideReminderReader(dbProvider.get(), sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ModifiedObjectReader<ReminderDto>> create(
      Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider) {
    return new ReaderModule_ProvideReminderReaderFactory(dbProvider, sourceProvider);
  }
}
