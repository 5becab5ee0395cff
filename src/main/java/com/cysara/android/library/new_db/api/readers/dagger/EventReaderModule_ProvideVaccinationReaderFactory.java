/*
 * Builds the reader for EventVaccinationDto records. get() pulls a SQLiteDatabase, a
 * VaccinationSource and a VaccinationDtoReadMapper from the stored providers, passes them to the
 * static EventReaderModule.provideVaccinationReader, and turns a null result into a
 * NullPointerException. The constructor only stores the providers.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideVaccinationReaderFactory implements Factory<GenericDtoReader<EventVaccinationDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * The source is fetched per call, so each reader receives the instance this provider returns at
   * that time.
   */
  private final Provider<VaccinationSource> sourceProvider;

  private final Provider<VaccinationDtoReadMapper> mapperProvider;

  /**
   * These checks hold only when assertions are enabled; without them a null is stored and fails
   * later in get().
   */
  public EventReaderModule_ProvideVaccinationReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<VaccinationSource> sourceProvider, Provider<VaccinationDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventVaccinationDto> get() {
    // Inputs are fetched in the order database, source, mapper. Each call creates a new reader,
    // since nothing is memoised here.
    return Preconditions.checkNotNull(
        EventReaderModule.provideVaccinationReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory around the given providers without resolving them.
   */
  public static Factory<GenericDtoReader<EventVaccinationDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<VaccinationSource> sourceProvider, Provider<VaccinationDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideVaccinationReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
