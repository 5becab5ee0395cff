/*
 * Produces the writer for EventCalvingDto records. Each get() pulls a SQLiteDatabase, a
 * CalvingSource, a CalvingTableDtoMapper, an EntityObservable and SyncDates from five stored
 * providers and passes them to the static EventWriterModule.provideCalvingWriter. A null writer is
 * rejected with NullPointerException. Because the providers are not called until get(), building
 * the factory has no side effects. Nothing is cached, so two calls create two writers.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.CalvingTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideCalvingWriterFactory implements Factory<GenericDtoWriter<EventCalvingDto>> {
    /**
     * Held as a provider so the database is obtained lazily each time a writer is built.
     */
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CalvingSource> sourceProvider;

    private final Provider<CalvingTableDtoMapper> mapperProvider;

    /**
     * Resolved on each get(). If it returns a shared instance, every calving writer feeds the same
     * observable.
     */
    private final Provider<EntityObservable> observableProvider;

    /**
     * Fetched on each get() along with the other four inputs; this class never stores a resolved
     * value.
     */
    private final Provider<SyncDates> datesProvider;

    /**
     * The asserts enforce non-null providers only with assertions enabled; with them off, nulls
     * pass through and fail at get().
     */
    public EventWriterModule_ProvideCalvingWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<CalvingSource> sourceProvider, Provider<CalvingTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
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
    public GenericDtoWriter<EventCalvingDto> get() {
        // The arguments are obtained in declaration order, database first and dates last. If a
        // provider throws, the module method is never reached. A null result is converted into a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                EventWriterModule.provideCalvingWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory each time and calls none of the given providers.
     */
    public static Factory<GenericDtoWriter<EventCalvingDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<CalvingSource> sourceProvider, Provider<CalvingTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideCalvingWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
