/*
 * Builds a GenericDtoWriter for EventHoofCheckDto by pulling a SQLiteDatabase, a HoofCheckSource,
 * a HoofCheckTableDtoMapper, an EntityObservable and SyncDates from providers and passing them to
 * EventWriterModule.provideHoofCheckWriter. The providers are captured in the constructor. Each
 * get() looks them up again and calls the module method again, keeping no writer of its own.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideHoofCheckWriterFactory implements Factory<GenericDtoWriter<EventHoofCheckDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<HoofCheckSource> sourceProvider;

    private final Provider<HoofCheckTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideHoofCheckWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<HoofCheckSource> sourceProvider, Provider<HoofCheckTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // The asserts work only with assertions enabled. Otherwise a null provider is stored and
        // fails on the first get().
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
     * The lookups happen in argument order, from the database provider to the dates provider. The
     * module method sees the five results only if every lookup succeeds.
     */
    @Override
    public GenericDtoWriter<EventHoofCheckDto> get() {
        // If the module method returns null, this throws a NullPointerException with the message
        // below instead of returning it.
        return Preconditions.checkNotNull(
                EventWriterModule.provideHoofCheckWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Shortcut for the constructor that returns a new factory on every call.
     */
    public static Factory<GenericDtoWriter<EventHoofCheckDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<HoofCheckSource> sourceProvider, Provider<HoofCheckTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideHoofCheckWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
