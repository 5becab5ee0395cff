/*
 * Supplies a GenericDtoReader for ActionCompleteReminderDto by passing a database, a source and a
 * read mapper, each taken from its own Provider, to
 * ActionReaderModule.provideCompleteReminderReader. The three providers are fixed at construction,
 * either directly or through the static create method. get() resolves them again on every call. A
 * null result from the module method becomes a NullPointerException instead of being returned.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionCompleteReminderDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CompleteReminderReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideCompleteReminderReaderFactory implements Factory<GenericDtoReader<ActionCompleteReminderDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ActionCompleteReminderSource> sourceProvider;

  private final Provider<CompleteReminderReadMapper> mapperProvider;

  public ActionReaderModule_ProvideCompleteReminderReaderFactory(Provider<SQLiteDatabase> dbProvider, Provider<ActionCompleteReminderSource> sourceProvider, Provider<CompleteReminderReadMapper> mapperProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get() dereferences it.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionCompleteReminderDto> get() {  
    // Java evaluates arguments left to right, so the database is obtained before the source and
    // the mapper.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideCompleteReminderReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<ActionCompleteReminderDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ActionCompleteReminderSource> sourceProvider, Provider<CompleteReminderReadMapper> mapperProvider) {  
    return new ActionReaderModule_ProvideCompleteReminderReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
