/*
 * Yields the writer for EventDoNotBreedDto records. It collects a SQLiteDatabase, a
 * DoNotBreedSource, a DoNotBreedTableDtoMapper, an EntityObservable and SyncDates from five
 * providers and passes them to the static EventWriterModule.provideDoNotBreedWriter. A null result
 * becomes a NullPointerException. The providers are stored at construction and read only in get(),
 * so creating the factory does no work. Each get() repeats the fetches and the module call, so
 * writers are not cached here.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.DoNotBreedTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideDoNotBreedWriterFactory implements Factory<GenericDtoWriter<EventDoNotBreedDto>> {
    /**
     * A provider rather than a database is held, so the handle is fetched on every get() and
     * shared only if the provider is scoped.
     */
    private final Provider<SQLiteDatabase> dbProvider;

    /**
     * Resolved per get(); each writer gets the source instance the provider returns at that
     * moment.
     */
    private final Provider<DoNotBreedSource> sourceProvider;

    private final Provider<DoNotBreedTableDtoMapper> mapperProvider;

    /**
     * Fetched fresh on every call. Whether all do-not-breed writers report to one observable
     * depends on this provider.
     */
    private final Provider<EntityObservable> observableProvider;

    /**
     * Also resolved on each get(), like every other input; no value is stored by this class.
     */
    private final Provider<SyncDates> datesProvider;

    /**
     * The null checks are asserts and run only when assertions are enabled. Otherwise a null
     * provider is accepted and fails with NullPointerException on the first get().
     */
    public EventWriterModule_ProvideDoNotBreedWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<DoNotBreedSource> sourceProvider, Provider<DoNotBreedTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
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
    public GenericDtoWriter<EventDoNotBreedDto> get() {
        // Inputs are fetched in order from database to dates, and an exception from any provider
        // stops the module call. A null writer from the module is replaced by a
        // NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(
                EventWriterModule.provideDoNotBreedWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; it resolves none of the five providers.
     */
    public static Factory<GenericDtoWriter<EventDoNotBreedDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<DoNotBreedSource> sourceProvider, Provider<DoNotBreedTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideDoNotBreedWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
