/*
 * Creates a GenericDtoWriter for EventHeatDto by resolving a SQLiteDatabase, a HeatSource, a
 * HeatTableDtoMapper, an EntityObservable and SyncDates and calling
 * EventWriterModule.provideHeatWriter with them. The providers are set once. Each get() calls them
 * and the module method again, and this class keeps no writer.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.HeatTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HeatSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideHeatWriterFactory implements Factory<GenericDtoWriter<EventHeatDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<HeatSource> sourceProvider;

    private final Provider<HeatTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideHeatWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<HeatSource> sourceProvider, Provider<HeatTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // These asserts have effect only with assertions enabled. Otherwise a null provider is
        // accepted and fails later inside get().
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
     * The five providers are invoked left to right, database first and dates last, before the
     * module method is called.
     */
    @Override
    public GenericDtoWriter<EventHeatDto> get() {
        // A null returned by provideHeatWriter raises a NullPointerException with the message
        // below instead of reaching the caller.
        return Preconditions.checkNotNull(
                EventWriterModule.provideHeatWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor. It returns a new factory on each call and adds no
     * checks of its own.
     */
    public static Factory<GenericDtoWriter<EventHeatDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<HeatSource> sourceProvider, Provider<HeatTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideHeatWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
