/*
 * Builds the reader for EventHoofCheckTreatmentDto records. It fetches a SQLiteDatabase, a
 * HoofCheckTreatmentSource and a HoofCheckTreatmentDtoReadMapper from three providers and passes
 * them to the static EventReaderModule.provideHoofCheckTreatmentReader. The providers are stored
 * at construction and queried only inside get(), so creating the factory does no database work.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckTreatmentDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideHoofCheckTreatmentReaderFactory implements Factory<GenericDtoReader<EventHoofCheckTreatmentDto>> {
  /**
   * A provider is held rather than a database, so each get() fetches its own value; whether
   * readers share one handle depends on how this provider is scoped.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<HoofCheckTreatmentSource> sourceProvider;

  private final Provider<HoofCheckTreatmentDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideHoofCheckTreatmentReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<HoofCheckTreatmentSource> sourceProvider, Provider<HoofCheckTreatmentDtoReadMapper> mapperProvider) {
    // These asserts run only when JVM assertions are enabled. Without them a null provider is
    // accepted here, and the failure shows up as a NullPointerException on the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventHoofCheckTreatmentDto> get() {
    // Nothing is cached, so every call runs the module method again. A null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        EventReaderModule.provideHoofCheckTreatmentReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventHoofCheckTreatmentDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<HoofCheckTreatmentSource> sourceProvider, Provider<HoofCheckTreatmentDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideHoofCheckTreatmentReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
