/*
 * Gives the dependency graph a GenericDtoWriter typed for EventSyncActionDto. Five providers
 * supply the database handle, the SyncActionSource, the SyncActionTableDtoMapper, the
 * EntityObservable and the SyncDates. get() draws one value from each and lets
 * EventWriterModule.provideSyncActionWriter assemble the writer. create() wraps the same five
 * providers in a new factory.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.SyncActionTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideSyncActionWriterFactory
    implements Factory<GenericDtoWriter<EventSyncActionDto>> {
  /**
   * All five fields are final and set once in the constructor, so a factory instance always uses
   * the providers it was created with.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<SyncActionSource> sourceProvider;

  private final Provider<SyncActionTableDtoMapper> mapperProvider;

  private final Provider<EntityObservable> observableProvider;

  private final Provider<SyncDates> datesProvider;

  public EventWriterModule_ProvideSyncActionWriterFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<SyncActionSource> sourceProvider,
      Provider<SyncActionTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    // With assertions disabled these checks vanish, so a null argument is not rejected here.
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
  public GenericDtoWriter<EventSyncActionDto> get() {
    // Each call asks every provider again. If a provider hands out a fresh object each time, two
    // writers from this factory do not share that object. Preconditions.checkNotNull turns a null
    // result into a NullPointerException.
    return Preconditions.checkNotNull(
            EventWriterModule.provideSyncActionWriter(
                dbProvider.get(),
                sourceProvider.get(),
                mapperProvider.get(),
                observableProvider.get(),
                datesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoWriter<EventSyncActionDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<SyncActionSource> sourceProvider,
      Provider<SyncActionTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    return new EventWriterModule_ProvideSyncActionWriterFactory(
        dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
  }
}
