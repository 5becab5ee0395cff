/*
 * Produces the writer for MilkingResultDto objects wherever Dagger is asked for
 * GenericDtoWriter<MilkingResultDto>. The constructor keeps the database, source, table mapper and
 * sync-date providers. get() asks each provider for a value in declaration order and hands all
 * four straight to WriterModule.provideMilkingWriter. Since no result is cached here, repeated
 * get() calls repeat that whole chain.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.MilkingResultDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.MilkingTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MilkingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideMilkingWriterFactory implements Factory<GenericDtoWriter<MilkingResultDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MilkingSource> sourceProvider;

    private final Provider<MilkingTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    public WriterModule_ProvideMilkingWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<MilkingSource> sourceProvider, Provider<MilkingTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<MilkingResultDto> get() {
        // Preconditions.checkNotNull rejects a null writer at this point, so a module method that
        // returns null fails here rather than at the later point of use.
        return Preconditions.checkNotNull(
                WriterModule.provideMilkingWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only wraps the constructor and returns the instance typed as the
     * Factory interface. It performs no checks beyond the constructor's assertions.
     */
    public static Factory<GenericDtoWriter<MilkingResultDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<MilkingSource> sourceProvider, Provider<MilkingTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideMilkingWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
