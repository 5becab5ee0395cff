/*
 * Produces the GenericDtoWriter for EventReproductiveHealthCheckDto. It stores a provider for each
 * of the writer's five inputs: the SQLiteDatabase, the ReproductiveHealthCheckSource, the table
 * mapper, the EntityObservable and SyncDates. Each get() resolves all five and delegates
 * construction to EventWriterModule.provideReproductiveHealthCheckWriter, so the factory holds no
 * writer state between calls.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.ReproductiveHealthCheckTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideReproductiveHealthCheckWriterFactory
    implements Factory<GenericDtoWriter<EventReproductiveHealthCheckDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ReproductiveHealthCheckSource> sourceProvider;

  private final Provider<ReproductiveHealthCheckTableDtoMapper> mapperProvider;

  private final Provider<EntityObservable> observableProvider;

  private final Provider<SyncDates> datesProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a dependency is not ready yet.
   */
  public EventWriterModule_ProvideReproductiveHealthCheckWriterFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ReproductiveHealthCheckSource> sourceProvider,
      Provider<ReproductiveHealthCheckTableDtoMapper> mapperProvider,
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
  public GenericDtoWriter<EventReproductiveHealthCheckDto> get() {
    // Provider values are fetched in the argument order the module method declares. If the module
    // method gains another dependency, a matching field, constructor parameter and argument must
    // be added here too. A null writer from the module becomes a NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNull(
            EventWriterModule.provideReproductiveHealthCheckWriter(
                dbProvider.get(),
                sourceProvider.get(),
                mapperProvider.get(),
                observableProvider.get(),
                datesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as Factory.
   */
  public static Factory<GenericDtoWriter<EventReproductiveHealthCheckDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ReproductiveHealthCheckSource> sourceProvider,
      Provider<ReproductiveHealthCheckTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    return new EventWriterModule_ProvideReproductiveHealthCheckWriterFactory(
        dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
  }
}
