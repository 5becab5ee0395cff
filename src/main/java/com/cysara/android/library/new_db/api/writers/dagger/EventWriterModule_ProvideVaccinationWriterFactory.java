/*
 * Provides GenericDtoWriter instances for EventVaccinationDto. It uses the same pattern as the
 * other event writer factories here. Five stored providers are resolved together in get() and feed
 * EventWriterModule.provideVaccinationWriter, with a null check on the result.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideVaccinationWriterFactory
    implements Factory<GenericDtoWriter<EventVaccinationDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  /**
   * Source of VaccinationSource instances, the second argument of the module method.
   */
  private final Provider<VaccinationSource> sourceProvider;

  /**
   * Yields the VaccinationTableDtoMapper passed as the third argument.
   */
  private final Provider<VaccinationTableDtoMapper> mapperProvider;

  private final Provider<EntityObservable> observableProvider;

  private final Provider<SyncDates> datesProvider;

  /**
   * Does no work beyond storing the providers after assertion-only null checks.
   */
  public EventWriterModule_ProvideVaccinationWriterFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<VaccinationSource> sourceProvider,
      Provider<VaccinationTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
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
  public GenericDtoWriter<EventVaccinationDto> get() {
    // Nothing is memoized, so calling get() twice calls provideVaccinationWriter twice. Any
    // sharing of writers has to come from the providers or the module. A null return is reported
    // as a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
            EventWriterModule.provideVaccinationWriter(
                dbProvider.get(),
                sourceProvider.get(),
                mapperProvider.get(),
                observableProvider.get(),
                datesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but returned through the Factory interface.
   */
  public static Factory<GenericDtoWriter<EventVaccinationDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<VaccinationSource> sourceProvider,
      Provider<VaccinationTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    return new EventWriterModule_ProvideVaccinationWriterFactory(
        dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
  }
}
