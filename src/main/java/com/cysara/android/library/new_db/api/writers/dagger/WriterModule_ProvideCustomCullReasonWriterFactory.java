/*
 * Provides GenericDtoWriter<CustomCullReasonDto> to the Dagger graph. It feeds a SQLiteDatabase, a
 * CustomCullReasonSource, a CustomCullTableDtoMapper and SyncDates into
 * WriterModule.provideCustomCullReasonWriter. Provider values are fetched only inside get(), so
 * constructing this factory calls none of them.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.CustomCullReasonDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.CustomCullTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideCustomCullReasonWriterFactory implements Factory<GenericDtoWriter<CustomCullReasonDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomCullReasonSource> sourceProvider;

    private final Provider<CustomCullTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The asserts guard against null providers only when the JVM runs with assertions on. In a
     * plain run the fields may hold null, and get() throws instead.
     */
    public WriterModule_ProvideCustomCullReasonWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomCullReasonSource> sourceProvider, Provider<CustomCullTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<CustomCullReasonDto> get() {
        // Providers are resolved in parameter order on every call, database first and sync dates
        // last. A null writer is refused with a NullPointerException whose message names the
        // non-@Nullable rule.
        return Preconditions.checkNotNull(
                WriterModule.provideCustomCullReasonWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<CustomCullReasonDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomCullReasonSource> sourceProvider, Provider<CustomCullTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideCustomCullReasonWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
