/*
 * Hands Dagger a GenericDtoWriter<CustomFeedingGroupDto> built by
 * WriterModule.provideCustomFeedingGroupWriter from a SQLiteDatabase, a CustomFeedingGroupSource,
 * a CustomFeedingGroupTableDtoMapper and SyncDates. The four providers are captured once at
 * construction and read again on each get().
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.CustomFeedingGroupDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.CustomFeedingGroupTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideCustomFeedingGroupWriterFactory implements Factory<GenericDtoWriter<CustomFeedingGroupDto>> {
    /**
     * Source of the SQLiteDatabase handed to the writer; like the other providers, it is only read
     * inside get().
     */
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomFeedingGroupSource> sourceProvider;

    private final Provider<CustomFeedingGroupTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Null providers are rejected only by asserts, which the JVM skips unless assertions are
     * enabled. When they are skipped, the NullPointerException moves to get().
     */
    public WriterModule_ProvideCustomFeedingGroupWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomFeedingGroupSource> sourceProvider, Provider<CustomFeedingGroupTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<CustomFeedingGroupDto> get() {
        // Example: two get() calls mean two rounds of provider lookups and two
        // provideCustomFeedingGroupWriter calls. If either call returns null, checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                WriterModule.provideCustomFeedingGroupWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<CustomFeedingGroupDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomFeedingGroupSource> sourceProvider, Provider<CustomFeedingGroupTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideCustomFeedingGroupWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
