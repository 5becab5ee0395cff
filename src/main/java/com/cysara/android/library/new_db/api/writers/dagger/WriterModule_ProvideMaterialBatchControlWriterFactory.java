/*
 * Provides GenericDtoWriter<MaterialBatchControlDto> to Dagger by feeding a SQLiteDatabase, a
 * MaterialBatchControlSource, a MaterialBatchControlTableDtoMapper and SyncDates into
 * WriterModule.provideMaterialBatchControlWriter. The four providers are stored at construction
 * and queried only when get() runs, so creating the factory calls none of them.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.MaterialBatchControlDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialBatchControlTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideMaterialBatchControlWriterFactory implements Factory<GenericDtoWriter<MaterialBatchControlDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MaterialBatchControlSource> sourceProvider;

    private final Provider<MaterialBatchControlTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The assert lines are no-ops unless assertions are enabled. When they are off, a null
     * provider is stored and the NullPointerException appears only in get().
     */
    public WriterModule_ProvideMaterialBatchControlWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<MaterialBatchControlSource> sourceProvider, Provider<MaterialBatchControlTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<MaterialBatchControlDto> get() {
        // Each get() does a fresh lookup of every provider and a fresh module call. checkNotNull
        // returns the writer unchanged when it is non-null and otherwise throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                WriterModule.provideMaterialBatchControlWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation method equivalent to the constructor, returning the result as a Factory.
     */
    public static Factory<GenericDtoWriter<MaterialBatchControlDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<MaterialBatchControlSource> sourceProvider, Provider<MaterialBatchControlTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideMaterialBatchControlWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
