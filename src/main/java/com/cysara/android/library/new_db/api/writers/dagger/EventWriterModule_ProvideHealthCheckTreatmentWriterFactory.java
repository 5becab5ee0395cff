/*
 * Produces a GenericDtoWriter typed on EventTreatmentDto by fetching a SQLiteDatabase, a
 * HealthCheckTreatmentSource, a HealthCheckTreatmentTableDtoMapper, an EntityObservable and
 * SyncDates from their providers. It passes them to
 * EventWriterModule.provideHealthCheckTreatmentWriter. The providers are the only state. Calling
 * get() twice calls that module method twice, and this class caches nothing.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTreatmentTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideHealthCheckTreatmentWriterFactory implements Factory<GenericDtoWriter<EventTreatmentDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<HealthCheckTreatmentSource> sourceProvider;

    private final Provider<HealthCheckTreatmentTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideHealthCheckTreatmentWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<HealthCheckTreatmentSource> sourceProvider, Provider<HealthCheckTreatmentTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // The null checks depend on assertions being enabled. When assertions are off, a null
        // argument is stored and the failure moves to the first get() call.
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
     * Provider lookups follow Java's left-to-right argument order: database, source, mapper,
     * observable, then dates. The module method runs only after all five succeed.
     */
    @Override
    public GenericDtoWriter<EventTreatmentDto> get() {
        // checkNotNull passes a non-null writer straight through and throws a NullPointerException
        // with this message for a null one.
        return Preconditions.checkNotNull(
                EventWriterModule.provideHealthCheckTreatmentWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain static factory method that wraps the constructor and returns a fresh instance each
     * time.
     */
    public static Factory<GenericDtoWriter<EventTreatmentDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<HealthCheckTreatmentSource> sourceProvider, Provider<HealthCheckTreatmentTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideHealthCheckTreatmentWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
