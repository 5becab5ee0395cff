/*
 * Produces the GenericDtoWriter<BullDto> binding. get() fetches a SQLiteDatabase, a BullSource, a
 * BullTableDtoMapper and SyncDates from the stored providers, and WriterModule.provideBullWriter
 * combines them into the writer.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.BullDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.BullTableDtoMapper;
import com.cysara.android.library.new_db.db.source.BullSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideBullWriterFactory implements Factory<GenericDtoWriter<BullDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<BullSource> sourceProvider;

    private final Provider<BullTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * All four providers must be non-null. The asserts check this only when assertions are
     * enabled, so in a normal run a null slips through until get().
     */
    public WriterModule_ProvideBullWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<BullSource> sourceProvider, Provider<BullTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<BullDto> get() {
        // No instance is kept in this class: each get() re-reads every provider and calls
        // provideBullWriter anew. checkNotNull rejects a null result with a NullPointerException.
        return Preconditions.checkNotNull(
                WriterModule.provideBullWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method that wraps the four providers in a new instance, typed as the Factory
     * interface.
     */
    public static Factory<GenericDtoWriter<BullDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<BullSource> sourceProvider, Provider<BullTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideBullWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
