/*
 * Provides a GenericDtoWriter for EventPregnancyCheckDto by collecting a SQLiteDatabase, a
 * PregnancyCheckSource, a PregnancyCheckTableDtoMapper, an EntityObservable and SyncDates from
 * providers and calling EventWriterModule.providePregnancyCheckWriter. The providers are the only
 * stored state. Each get() resolves them and calls the module method once more, caching nothing
 * between calls.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.PregnancyCheckTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvidePregnancyCheckWriterFactory implements Factory<GenericDtoWriter<EventPregnancyCheckDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PregnancyCheckSource> sourceProvider;

    private final Provider<PregnancyCheckTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvidePregnancyCheckWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<PregnancyCheckSource> sourceProvider, Provider<PregnancyCheckTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // These null checks run only if assertions are enabled. Otherwise a null provider passes
        // and fails later with a NullPointerException in get().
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
     * Left-to-right argument evaluation asks the database provider first and the dates provider
     * last. A throwing provider stops everything after it.
     */
    @Override
    public GenericDtoWriter<EventPregnancyCheckDto> get() {
        // A null writer from the module method is turned into a NullPointerException with the
        // message below, so get() returns only non-null writers.
        return Preconditions.checkNotNull(
                EventWriterModule.providePregnancyCheckWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, producing a new factory per call.
     */
    public static Factory<GenericDtoWriter<EventPregnancyCheckDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<PregnancyCheckSource> sourceProvider, Provider<PregnancyCheckTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvidePregnancyCheckWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
