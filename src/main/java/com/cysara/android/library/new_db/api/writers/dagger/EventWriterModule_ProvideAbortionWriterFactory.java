/*
 * Adapts EventWriterModule.provideAbortionWriter to Dagger's Factory interface. The constructor
 * stores one Provider per method parameter, and each get() pulls a value from every provider and
 * passes them to the static module method. Nothing is cached, so each get() yields a new writer
 * built from the providers' current values.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.AbortionTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideAbortionWriterFactory implements Factory<GenericDtoWriter<EventAbortionDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<AbortionSource> sourceProvider;

    private final Provider<AbortionTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideAbortionWriterFactory(
            Provider<SQLiteDatabase> dbProvider,
            Provider<AbortionSource> sourceProvider,
            Provider<AbortionTableDtoMapper> mapperProvider,
            Provider<EntityObservable> observableProvider,
            Provider<SyncDates> datesProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and only surfaces as a NullPointerException inside get().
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
    public GenericDtoWriter<EventAbortionDto> get() {
        // Providers are queried in parameter order: database, source, mapper, observable, dates.
        // Any side effects of those providers happen in that order, and a null writer throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                EventWriterModule.provideAbortionWriter(
                        dbProvider.get(), sourceProvider.get(),
                        mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor. It returns the instance typed as Factory, so callers
     * need not name this class.
     */
    public static Factory<GenericDtoWriter<EventAbortionDto>> create(
            Provider<SQLiteDatabase> dbProvider,
            Provider<AbortionSource> sourceProvider,
            Provider<AbortionTableDtoMapper> mapperProvider,
            Provider<EntityObservable> observableProvider,
            Provider<SyncDates> datesProvider){
        return new EventWriterModule_ProvideAbortionWriterFactory(
                dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
