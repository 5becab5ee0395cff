/*
 * Supplies GenericDtoWriter<MaterialDto> to Dagger, resolving a SQLiteDatabase, a MaterialSource,
 * a MaterialTableDtoMapper and SyncDates in get() and passing them to
 * WriterModule.provideMaterialWriter. The providers are the only state kept.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.MaterialDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MaterialSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideMaterialWriterFactory implements Factory<GenericDtoWriter<MaterialDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MaterialSource> sourceProvider;

    private final Provider<MaterialTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Each provider is asserted non-null before being stored, but the asserts run only with
     * assertions enabled; otherwise a null provider fails later in get().
     */
    public WriterModule_ProvideMaterialWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<MaterialSource> sourceProvider, Provider<MaterialTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<MaterialDto> get() {
        // Nothing is cached, so N calls to get() mean N module calls and N lookups per provider. A
        // null writer is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                WriterModule.provideMaterialWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method returning a new instance from the four providers.
     */
    public static Factory<GenericDtoWriter<MaterialDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<MaterialSource> sourceProvider, Provider<MaterialTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideMaterialWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
