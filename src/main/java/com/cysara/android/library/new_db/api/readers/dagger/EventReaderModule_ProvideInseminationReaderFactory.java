/*
 * Supplies the reader for EventInseminationDto records. Each get() pulls a SQLiteDatabase, an
 * InseminationSource and an InseminationDtoReadMapper from the stored providers and passes them to
 * the static EventReaderModule.provideInseminationReader, whose result must not be null. The
 * constructor only stores the providers and reads none of them.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.InseminationDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideInseminationReaderFactory implements Factory<GenericDtoReader<EventInseminationDto>> {
  /**
   * This is resolved again on every get(), so one factory can hand out readers bound to different
   * database objects if the provider is unscoped.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<InseminationSource> sourceProvider;

  private final Provider<InseminationDtoReadMapper> mapperProvider;

  /**
   * The null checks are asserts, so they vanish when assertions are disabled; a null provider then
   * fails at get(), not here.
   */
  public EventReaderModule_ProvideInseminationReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<InseminationSource> sourceProvider, Provider<InseminationDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventInseminationDto> get() {
    // Java evaluates the three provider calls left to right, database first. Any exception they
    // throw propagates before the module method is reached.
    return Preconditions.checkNotNull(
        EventReaderModule.provideInseminationReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventInseminationDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<InseminationSource> sourceProvider, Provider<InseminationDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideInseminationReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
