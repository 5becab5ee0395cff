/*
 * Hands out a GenericDtoWriter<StorageUnitDto>. The mapper it receives is the
 * StorageUnitTableDtoMapper, which StorageUnitTableDtoMapper_Factory builds in this same library.
 * get() resolves the database, StorageUnitSource, that mapper and SyncDates, and calls
 * WriterModule.provideStorageUnitWriter. It then returns the result only if it is non-null.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.StorageUnitDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.StorageUnitTableDtoMapper;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideStorageUnitWriterFactory implements Factory<GenericDtoWriter<StorageUnitDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<StorageUnitSource> sourceProvider;

    private final Provider<StorageUnitTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Each provider is stored after an assert that is active only when assertions are enabled.
     */
    public WriterModule_ProvideStorageUnitWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<StorageUnitSource> sourceProvider, Provider<StorageUnitTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<StorageUnitDto> get() {
        // A new set of provider values is drawn on every call, and the module method's result is
        // not cached. A null writer raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideStorageUnitWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the constructor's result typed as Factory and does nothing else.
     */
    public static Factory<GenericDtoWriter<StorageUnitDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<StorageUnitSource> sourceProvider, Provider<StorageUnitTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideStorageUnitWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
