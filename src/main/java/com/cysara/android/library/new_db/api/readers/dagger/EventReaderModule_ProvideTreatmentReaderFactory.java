/*
 * Creates the reader for EventTreatmentDto records. Each get() takes a SQLiteDatabase, a
 * HealthCheckTreatmentSource and a TreatmentDtoReadMapper from the stored providers and hands them
 * to the static EventReaderModule.provideTreatmentReader. A null from that method is rejected.
 * Construction only records the providers.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.TreatmentDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideTreatmentReaderFactory implements Factory<GenericDtoReader<EventTreatmentDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * The source passed for this reader is a HealthCheckTreatmentSource; any change here must match
   * the parameter type of provideTreatmentReader.
   */
  private final Provider<HealthCheckTreatmentSource> sourceProvider;

  private final Provider<TreatmentDtoReadMapper> mapperProvider;

  /**
   * The assert guards vanish when assertions are off, so a null provider is then stored and fails
   * at get().
   */
  public EventReaderModule_ProvideTreatmentReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<HealthCheckTreatmentSource> sourceProvider, Provider<TreatmentDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventTreatmentDto> get() {
    // The providers are evaluated left to right on every call, with no caching. A null reader
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        EventReaderModule.provideTreatmentReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor and returns the result as a Factory.
   */
  public static Factory<GenericDtoReader<EventTreatmentDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<HealthCheckTreatmentSource> sourceProvider, Provider<TreatmentDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideTreatmentReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
