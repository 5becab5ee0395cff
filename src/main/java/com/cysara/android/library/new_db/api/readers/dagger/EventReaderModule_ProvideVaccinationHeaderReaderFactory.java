/*
 * Yields the reader for EventVaccinationHeaderDto records. It fetches a SQLiteDatabase, a
 * VaccinationHeaderSource and a VaccinationHeaderDtoReadMapper from three providers and passes
 * them to the static EventReaderModule.provideVaccinationHeaderReader. Only get() reads the
 * providers, and it rejects a null reader with NullPointerException.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationHeaderDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideVaccinationHeaderReaderFactory implements Factory<GenericDtoReader<EventVaccinationHeaderDto>> {
  /**
   * Queried afresh on every get(); whether all readers share one database object is decided by
   * this provider's scope.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<VaccinationHeaderSource> sourceProvider;

  private final Provider<VaccinationHeaderDtoReadMapper> mapperProvider;

  /**
   * The asserts run only with JVM assertions enabled. With them off, a null provider is accepted
   * and the error appears at the first get().
   */
  public EventReaderModule_ProvideVaccinationHeaderReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<VaccinationHeaderSource> sourceProvider, Provider<VaccinationHeaderDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventVaccinationHeaderDto> get() {
    // No instance is kept between calls, so each get() asks the module for a new reader built from
    // freshly fetched inputs.
    return Preconditions.checkNotNull(
        EventReaderModule.provideVaccinationHeaderReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point matching the constructor's three arguments.
   */
  public static Factory<GenericDtoReader<EventVaccinationHeaderDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<VaccinationHeaderSource> sourceProvider, Provider<VaccinationHeaderDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideVaccinationHeaderReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
