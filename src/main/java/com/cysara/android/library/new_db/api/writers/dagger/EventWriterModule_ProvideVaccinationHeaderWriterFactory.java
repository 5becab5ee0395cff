/*
 * Creates the GenericDtoWriter for EventVaccinationHeaderDto on request. Its providers stand for
 * the database, VaccinationHeaderSource, VaccinationHeaderTableDtoMapper, EntityObservable and
 * SyncDates. Only when get() is called are they resolved and passed, in that order, to
 * EventWriterModule.provideVaccinationHeaderWriter. Its return value is checked for null before it
 * is handed out.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationHeaderTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideVaccinationHeaderWriterFactory
    implements Factory<GenericDtoWriter<EventVaccinationHeaderDto>> {
  /**
   * Provider of the SQLiteDatabase the writer is built with; it is asked again on every get().
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<VaccinationHeaderSource> sourceProvider;

  private final Provider<VaccinationHeaderTableDtoMapper> mapperProvider;

  private final Provider<EntityObservable> observableProvider;

  /**
   * SyncDates provider, supplying the last argument to the module method.
   */
  private final Provider<SyncDates> datesProvider;

  public EventWriterModule_ProvideVaccinationHeaderWriterFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<VaccinationHeaderSource> sourceProvider,
      Provider<VaccinationHeaderTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    // Enforced only when the JVM runs with assertions enabled.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
    assert datesProvider != null;
    this.datesProvider = datesProvider;
  }

  @Override
  public GenericDtoWriter<EventVaccinationHeaderDto> get() {
    // The message states the module method's contract: a @Provides method without @Nullable must
    // not return null. A null here stops with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
            EventWriterModule.provideVaccinationHeaderWriter(
                dbProvider.get(),
                sourceProvider.get(),
                mapperProvider.get(),
                observableProvider.get(),
                datesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same five parameters as the constructor; callers can use either.
   */
  public static Factory<GenericDtoWriter<EventVaccinationHeaderDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<VaccinationHeaderSource> sourceProvider,
      Provider<VaccinationHeaderTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    return new EventWriterModule_ProvideVaccinationHeaderWriterFactory(
        dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
  }
}
