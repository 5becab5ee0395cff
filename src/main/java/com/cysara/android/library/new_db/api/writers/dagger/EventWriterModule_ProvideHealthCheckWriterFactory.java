/*
 * Hands out a GenericDtoWriter for EventHealthCheckDto. It gathers a SQLiteDatabase, a
 * HealthCheckSource, a HealthCheckTableDtoMapper, an EntityObservable and SyncDates from providers
 * and gives them to EventWriterModule.provideHealthCheckWriter. The providers are captured at
 * construction. Each get() repeats the lookups and the module call, with nothing kept in between.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideHealthCheckWriterFactory implements Factory<GenericDtoWriter<EventHealthCheckDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<HealthCheckSource> sourceProvider;

    private final Provider<HealthCheckTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideHealthCheckWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<HealthCheckSource> sourceProvider, Provider<HealthCheckTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // Asserts guard each provider only when assertions are enabled. Without them, a null
        // provider is kept and fails on the first get().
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
     * The database provider is asked first and the dates provider last, following argument order.
     * If one throws, the later providers and the module method are not reached.
     */
    @Override
    public GenericDtoWriter<EventHealthCheckDto> get() {
        // A null from provideHealthCheckWriter is rejected here with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(
                EventWriterModule.provideHealthCheckWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor and yields a new factory per call.
     */
    public static Factory<GenericDtoWriter<EventHealthCheckDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<HealthCheckSource> sourceProvider, Provider<HealthCheckTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideHealthCheckWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
