/*
 * Builds GenericDtoWriter objects for EventWeighingDto records. The database, WeighingSource,
 * WeighingTableDtoMapper, EntityObservable and SyncDates each arrive through a Provider. get()
 * resolves them in that order and returns what EventWriterModule.provideWeighingWriter makes of
 * them, refusing a null.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.WeighingTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideWeighingWriterFactory
    implements Factory<GenericDtoWriter<EventWeighingDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<WeighingSource> sourceProvider;

  private final Provider<WeighingTableDtoMapper> mapperProvider;

  /**
   * Provider of the EntityObservable the writer is given, passed as the fourth argument.
   */
  private final Provider<EntityObservable> observableProvider;

  private final Provider<SyncDates> datesProvider;

  public EventWriterModule_ProvideWeighingWriterFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<WeighingSource> sourceProvider,
      Provider<WeighingTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    // Null providers are caught here only under assertions. In a normal run the failure moves to
    // the first get().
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
  public GenericDtoWriter<EventWeighingDto> get() {
    // The five get() calls follow the parameter list of provideWeighingWriter. Because the
    // parameter types all differ, passing two providers in swapped positions would not compile.
    return Preconditions.checkNotNull(
            EventWriterModule.provideWeighingWriter(
                dbProvider.get(),
                sourceProvider.get(),
                mapperProvider.get(),
                observableProvider.get(),
                datesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience creator that forwards the five providers to the constructor unchanged.
   */
  public static Factory<GenericDtoWriter<EventWeighingDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<WeighingSource> sourceProvider,
      Provider<WeighingTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    return new EventWriterModule_ProvideWeighingWriterFactory(
        dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
  }
}
