/*
 * Supplies Dagger with a GenericDtoWriter<WorkerDto>. The four providers for the database,
 * WorkerSource, WorkerTableDtoMapper and SyncDates are stored once and read in get(). There they
 * are passed to WriterModule.provideWorkerWriter and the writer is checked for null. No state
 * besides the providers is kept between calls.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.WorkerDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.WorkerTableDtoMapper;
import com.cysara.android.library.new_db.db.source.WorkerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideWorkerWriterFactory implements Factory<GenericDtoWriter<WorkerDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<WorkerSource> sourceProvider;

    private final Provider<WorkerTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The constructor stores each provider after an assert that is checked only with assertions
     * enabled.
     */
    public WriterModule_ProvideWorkerWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<WorkerSource> sourceProvider, Provider<WorkerTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert syncDatesProvider != null;
        this.syncDatesProvider = syncDatesProvider;
    }

    @Override
    public GenericDtoWriter<WorkerDto> get() {
        // All four lookups happen before the module method runs, left to right. A null writer
        // becomes a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideWorkerWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory from the same four providers and performs no extra validation.
     */
    public static Factory<GenericDtoWriter<WorkerDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<WorkerSource> sourceProvider, Provider<WorkerTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideWorkerWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
