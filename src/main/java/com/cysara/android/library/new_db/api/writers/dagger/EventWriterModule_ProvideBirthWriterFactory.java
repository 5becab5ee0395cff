/*
 * Supplies the writer for EventBirthDto records. It gathers five inputs from providers: a
 * SQLiteDatabase, a BirthSource, a BirthTableDtoMapper, an EntityObservable and SyncDates. These
 * are passed to the static EventWriterModule.provideBirthWriter, and the result is checked for
 * null. Providers are stored at construction and read only inside get(), so the factory can be
 * built before any of these objects exist. Every get() builds a new writer from freshly fetched
 * inputs.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.BirthTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.BirthSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideBirthWriterFactory implements Factory<GenericDtoWriter<EventBirthDto>> {
    /**
     * Fetched on every get(); whether writers share one database object depends on this provider's
     * scope.
     */
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<BirthSource> sourceProvider;

    private final Provider<BirthTableDtoMapper> mapperProvider;

    /**
     * The observable is passed to the writer alongside the database. Whether different writers
     * share one observable is decided by this provider, not by this class.
     */
    private final Provider<EntityObservable> observableProvider;

    /**
     * SyncDates is also resolved per call, so a writer receives whatever instance the provider
     * returns when get() runs.
     */
    private final Provider<SyncDates> datesProvider;

    /**
     * The five asserts apply only with JVM assertions enabled. Otherwise a null provider is stored
     * and fails as a NullPointerException at get().
     */
    public EventWriterModule_ProvideBirthWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<BirthSource> sourceProvider, Provider<BirthTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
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
    public GenericDtoWriter<EventBirthDto> get() {
        // Java evaluates the provider calls left to right, from database to dates. An exception
        // from any of them stops the call before the module runs. A null writer triggers a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                EventWriterModule.provideBirthWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut equivalent to the constructor, returned as the Factory interface.
     */
    public static Factory<GenericDtoWriter<EventBirthDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<BirthSource> sourceProvider, Provider<BirthTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideBirthWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
