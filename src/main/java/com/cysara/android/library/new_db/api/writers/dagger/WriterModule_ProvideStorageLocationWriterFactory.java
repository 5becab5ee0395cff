/*
 * Supplies the writer for StorageLocationDto objects. It holds providers for the database,
 * StorageLocationSource, StorageLocationTableDtoMapper and SyncDates. On each get() it obtains all
 * four, in that order, and passes them to WriterModule.provideStorageLocationWriter. A null writer
 * from that method stops here with an exception instead of being handed out.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.StorageLocationDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.StorageLocationTableDtoMapper;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideStorageLocationWriterFactory implements Factory<GenericDtoWriter<StorageLocationDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<StorageLocationSource> sourceProvider;

    private final Provider<StorageLocationTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * As in the other writer factories, a null provider is caught only when assertions are
     * enabled. Otherwise it stays unnoticed until get() dereferences it.
     */
    public WriterModule_ProvideStorageLocationWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<StorageLocationSource> sourceProvider, Provider<StorageLocationTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<StorageLocationDto> get() {
        // Evaluation runs left to right, so if the database provider throws, the source, mapper
        // and sync-date providers are never queried for this call. A null writer raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideStorageLocationWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Thin static creator that only calls the constructor with the same four providers.
     */
    public static Factory<GenericDtoWriter<StorageLocationDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<StorageLocationSource> sourceProvider, Provider<StorageLocationTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideStorageLocationWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
