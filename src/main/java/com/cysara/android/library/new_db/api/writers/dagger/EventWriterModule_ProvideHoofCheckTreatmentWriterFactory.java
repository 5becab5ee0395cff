/*
 * Provides a GenericDtoWriter for EventHoofCheckTreatmentDto. It obtains a SQLiteDatabase, a
 * HoofCheckTreatmentSource, a HoofCheckTreatmentTableDtoMapper, an EntityObservable and SyncDates
 * from five providers, then calls EventWriterModule.provideHoofCheckTreatmentWriter with them. The
 * providers are the only fields. Each get() resolves all five again and invokes the module method
 * again, so nothing is cached here.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTreatmentTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideHoofCheckTreatmentWriterFactory implements Factory<GenericDtoWriter<EventHoofCheckTreatmentDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<HoofCheckTreatmentSource> sourceProvider;

    private final Provider<HoofCheckTreatmentTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideHoofCheckTreatmentWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<HoofCheckTreatmentSource> sourceProvider, Provider<HoofCheckTreatmentTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // With assertions disabled, none of these checks run, and a null provider only fails with
        // a NullPointerException when get() first uses it.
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
     * Java evaluates the arguments in order, so the providers are called from database to dates.
     * An exception from one of them skips the remaining providers and the module call.
     */
    @Override
    public GenericDtoWriter<EventHoofCheckTreatmentDto> get() {
        // checkNotNull returns the writer unchanged when present. It throws a NullPointerException
        // with the message below when the module method returns null.
        return Preconditions.checkNotNull(
                EventWriterModule.provideHoofCheckTreatmentWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory exactly as the constructor would, with a new instance per call.
     */
    public static Factory<GenericDtoWriter<EventHoofCheckTreatmentDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<HoofCheckTreatmentSource> sourceProvider, Provider<HoofCheckTreatmentTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideHoofCheckTreatmentWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
