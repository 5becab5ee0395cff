/*
 * Assembles the writer for EventCullDto records. Five providers supply a SQLiteDatabase, a
 * CullSource, a CullTableDtoMapper, an EntityObservable and SyncDates. get() fetches each, hands
 * them to the static EventWriterModule.provideCullWriter, and rejects a null writer. The
 * constructor only records the providers, so no database or observable is created until get()
 * runs. Every call builds a new writer; reuse depends on callers or on scoping outside this class.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.CullTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.CullSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideCullWriterFactory implements Factory<GenericDtoWriter<EventCullDto>> {
    /**
     * Queried anew on every get(), so the database object a writer sees is whatever this provider
     * returns at that time.
     */
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CullSource> sourceProvider;

    /**
     * The mapper is fetched fresh per call and goes to the module as its third argument.
     */
    private final Provider<CullTableDtoMapper> mapperProvider;

    /**
     * The observable comes from its own provider on each call; sharing across writers rests on
     * that provider's scope.
     */
    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    /**
     * These asserts are active only under enabled assertions; otherwise a null provider is kept
     * and fails at first use in get().
     */
    public EventWriterModule_ProvideCullWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<CullSource> sourceProvider, Provider<CullTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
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
    public GenericDtoWriter<EventCullDto> get() {
        // The five inputs are evaluated left to right before the module runs, and a failure in any
        // provider aborts the call. A null writer raises NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                EventWriterModule.provideCullWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Mirrors the constructor and returns the instance typed as Factory.
     */
    public static Factory<GenericDtoWriter<EventCullDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<CullSource> sourceProvider, Provider<CullTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideCullWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
