/*
 * Assembles a GenericDtoWriter for EventNotSeenInHeatDto from a SQLiteDatabase, a
 * NotSeenInHeatSource, a NotSeenInHeatTableDtoMapper, an EntityObservable and SyncDates, each
 * taken from its provider and passed to EventWriterModule.provideNotSeenInHeatWriter. The
 * providers are fixed at construction. Every get() repeats all five lookups and the module call,
 * so no writer is retained here.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.NotSeenInHeatTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideNotSeenInHeatWriterFactory implements Factory<GenericDtoWriter<EventNotSeenInHeatDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<NotSeenInHeatSource> sourceProvider;

    private final Provider<NotSeenInHeatTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideNotSeenInHeatWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<NotSeenInHeatSource> sourceProvider, Provider<NotSeenInHeatTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // With assertions off, these checks are skipped. A null provider is stored and only fails
        // with a NullPointerException once get() calls it.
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

    /**
     * The providers are invoked in the order written, from database to dates. An exception from
     * one prevents the later lookups and the module call.
     */
    @Override
    public GenericDtoWriter<EventNotSeenInHeatDto> get() {
        // If provideNotSeenInHeatWriter returns null, checkNotNull throws a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                EventWriterModule.provideNotSeenInHeatWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper around the constructor that returns a new factory on every call.
     */
    public static Factory<GenericDtoWriter<EventNotSeenInHeatDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<NotSeenInHeatSource> sourceProvider, Provider<NotSeenInHeatTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideNotSeenInHeatWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
