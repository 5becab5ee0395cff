/*
 * Supplies a GenericDtoWriter for EventQuarantineStartDto records to the dependency graph. The
 * class keeps five providers: database, source, mapper, entity observable and sync dates. It
 * resolves none of them until get() runs. Then it takes one value from each, in the parameter
 * order of EventWriterModule.provideQuarantineStartWriter, and hands back the writer that method
 * builds. create() and the constructor are interchangeable ways to wire the providers in.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineStartTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideQuarantineStartWriterFactory
    implements Factory<GenericDtoWriter<EventQuarantineStartDto>> {
  /**
   * Held as providers rather than instances, so nothing is looked up until a writer is actually
   * requested.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<QuarantineStartSource> sourceProvider;

  private final Provider<QuarantineStartTableDtoMapper> mapperProvider;

  private final Provider<EntityObservable> observableProvider;

  private final Provider<SyncDates> datesProvider;

  public EventWriterModule_ProvideQuarantineStartWriterFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<QuarantineStartSource> sourceProvider,
      Provider<QuarantineStartTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // surfaces later as a NullPointerException inside get().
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
  public GenericDtoWriter<EventQuarantineStartDto> get() {
    // Builds a new writer on every call, since nothing is cached here. If the module method
    // returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
            EventWriterModule.provideQuarantineStartWriter(
                dbProvider.get(),
                sourceProvider.get(),
                mapperProvider.get(),
                observableProvider.get(),
                datesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoWriter<EventQuarantineStartDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<QuarantineStartSource> sourceProvider,
      Provider<QuarantineStartTableDtoMapper> mapperProvider,
      Provider<EntityObservable> observableProvider,
      Provider<SyncDates> datesProvider) {
    return new EventWriterModule_ProvideQuarantineStartWriterFactory(
        dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
  }
}
