/*
 * Gives Dagger a GenericDtoWriter<StallDto>. The database, StallSource, StallTableDtoMapper and
 * SyncDates providers are captured once. Each get() draws one value from each and passes them to
 * WriterModule.provideStallWriter. Only a non-null writer is returned.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.StallDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.StallTableDtoMapper;
import com.cysara.android.library.new_db.db.source.StallSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideStallWriterFactory implements Factory<GenericDtoWriter<StallDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<StallSource> sourceProvider;

    private final Provider<StallTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Provider references are only asserted non-null, which runs solely when assertions are
     * enabled. Otherwise a null is stored and fails at the first get().
     */
    public WriterModule_ProvideStallWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<StallSource> sourceProvider, Provider<StallTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<StallDto> get() {
        // Because lookups happen here rather than in the constructor, the dependencies are
        // resolved when a writer is actually requested. A null writer raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideStallWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Plain static wrapper over the constructor, returning the factory through its interface type.
     */
    public static Factory<GenericDtoWriter<StallDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<StallSource> sourceProvider, Provider<StallTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideStallWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
