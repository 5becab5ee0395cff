/*
 * Supplies Dagger with the reader for heat event DTOs. The constructor keeps three providers, and
 * each get() pulls a database, a heat source and a mapper from them, in that order, and passes
 * them to EventReaderModule.provideHeatReader. Every call asks the providers again, so whether
 * readers share these parts depends on the providers' scoping.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.HeatDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.HeatSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideHeatReaderFactory implements Factory<GenericDtoReader<EventHeatDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<HeatSource> sourceProvider;

  private final Provider<HeatDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideHeatReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<HeatSource> sourceProvider, Provider<HeatDtoReadMapper> mapperProvider) {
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
  public GenericDtoReader<EventHeatDto> get() {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the caller.
    return Preconditions.checkNotNull(
        EventReaderModule.provideHeatReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventHeatDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<HeatSource> sourceProvider, Provider<HeatDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideHeatReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
