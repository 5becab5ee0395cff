/*
 * Supplies Dagger with the reader for calving event DTOs. The constructor keeps three providers;
 * each get() pulls a database, a calving source and a mapper from them, in that order, and passes
 * them to EventReaderModule.provideCalvingReader. The providers are asked again on every call, so
 * whether two readers share a source or mapper depends on how those providers are scoped.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.CalvingDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideCalvingReaderFactory implements Factory<GenericDtoReader<EventCalvingDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<CalvingSource> sourceProvider;

  private final Provider<CalvingDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideCalvingReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<CalvingSource> sourceProvider, Provider<CalvingDtoReadMapper> mapperProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails with NullPointerException at the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventCalvingDto> get() {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNull(
        EventReaderModule.provideCalvingReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventCalvingDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<CalvingSource> sourceProvider, Provider<CalvingDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideCalvingReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
