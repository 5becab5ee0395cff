/*
 * Supplies GenericDtoWriter<MatingRecommendationDto> to Dagger. get() reads a SQLiteDatabase, a
 * MatingRecommendationSource, a MatingRecommendationTableDtoMapper and SyncDates from the stored
 * providers and hands them to WriterModule.provideMatingRecommendationWriter. Construction only
 * records the four providers.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.MatingRecommendationDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.MatingRecommendationTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideMatingRecommendationWriterFactory implements Factory<GenericDtoWriter<MatingRecommendationDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MatingRecommendationSource> sourceProvider;

    /**
     * Mapper provider; its value is passed third, between the source and the sync dates.
     */
    private final Provider<MatingRecommendationTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The asserts reject null providers only when assertions are enabled. With them off, a null
     * provider is stored and the failure moves to get().
     */
    public WriterModule_ProvideMatingRecommendationWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<MatingRecommendationSource> sourceProvider, Provider<MatingRecommendationTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<MatingRecommendationDto> get() {
        // Every call resolves all four providers in argument order and calls the module method
        // again. A null writer is never returned, since checkNotNull throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                WriterModule.provideMatingRecommendationWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator returning a new instance as a Factory.
     */
    public static Factory<GenericDtoWriter<MatingRecommendationDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<MatingRecommendationSource> sourceProvider, Provider<MatingRecommendationTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideMatingRecommendationWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
