/*
 * Supplies Dagger with the reader for hoof check event DTOs. Each get() takes a database, a hoof
 * check source and a mapper from the three stored providers, in that order, and passes them to
 * EventReaderModule.provideHoofCheckReader. Nothing is cached here, so whether two readers share a
 * source or mapper depends on how those providers are scoped.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideHoofCheckReaderFactory implements Factory<GenericDtoReader<EventHoofCheckDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<HoofCheckSource> sourceProvider;

  private final Provider<HoofCheckDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideHoofCheckReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<HoofCheckSource> sourceProvider, Provider<HoofCheckDtoReadMapper> mapperProvider) {
    // The asserts are checked only when assertions are enabled; otherwise a null provider is
    // accepted and fails with NullPointerException on the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventHoofCheckDto> get() {
    // A null reader from the module method throws NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        EventReaderModule.provideHoofCheckReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventHoofCheckDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<HoofCheckSource> sourceProvider, Provider<HoofCheckDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideHoofCheckReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
