/*
 * Supplies a GenericDtoWriter for EventDryOffDto by taking a SQLiteDatabase, a DryOffSource, a
 * DryOffTableDtoMapper, an EntityObservable and SyncDates from five providers and passing them to
 * EventWriterModule.provideDryOffWriter. The constructor stores the providers once. Each get()
 * asks them again and calls the module method again, so this class keeps no writer between calls.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.DryOffTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideDryOffWriterFactory implements Factory<GenericDtoWriter<EventDryOffDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<DryOffSource> sourceProvider;

    private final Provider<DryOffTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideDryOffWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<DryOffSource> sourceProvider, Provider<DryOffTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // Java asserts run only when assertions are enabled. Otherwise a null provider is stored
        // as is and fails with a NullPointerException on the first get().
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
     * Arguments are evaluated left to right, so the database provider is asked first and the dates
     * provider last. A provider that throws stops the remaining ones and the module call.
     */
    @Override
    public GenericDtoWriter<EventDryOffDto> get() {
        // If the module method returns null, checkNotNull throws a NullPointerException with the
        // message below, so get() never hands back null.
        return Preconditions.checkNotNull(
                EventWriterModule.provideDryOffWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as calling the constructor directly and returns a new factory on every call.
     */
    public static Factory<GenericDtoWriter<EventDryOffDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<DryOffSource> sourceProvider, Provider<DryOffTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideDryOffWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
