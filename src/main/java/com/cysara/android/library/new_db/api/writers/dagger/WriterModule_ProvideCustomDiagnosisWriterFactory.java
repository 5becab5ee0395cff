/*
 * Yields a GenericDtoWriter<CustomDiagnosisDto> for Dagger. get() pulls a SQLiteDatabase, a
 * CustomDiagnosisSource, a CustomDiagnosisTableDtoMapper and SyncDates out of the providers stored
 * by the constructor and passes them to WriterModule.provideCustomDiagnosisWriter.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.CustomDiagnosisDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.CustomDiagnosisTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideCustomDiagnosisWriterFactory implements Factory<GenericDtoWriter<CustomDiagnosisDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomDiagnosisSource> sourceProvider;

    private final Provider<CustomDiagnosisTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Each provider is checked by an assert and then stored. With assertions disabled the checks
     * are skipped, and a null provider only fails when get() calls it.
     */
    public WriterModule_ProvideCustomDiagnosisWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomDiagnosisSource> sourceProvider, Provider<CustomDiagnosisTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<CustomDiagnosisDto> get() {
        // Nothing is memoised here, so every request repeats the four lookups and the module call.
        // checkNotNull passes a non-null writer through unchanged and throws NullPointerException
        // on null.
        return Preconditions.checkNotNull(
                WriterModule.provideCustomDiagnosisWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to calling the constructor; it returns the new factory as
     * Factory<GenericDtoWriter<CustomDiagnosisDto>>.
     */
    public static Factory<GenericDtoWriter<CustomDiagnosisDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomDiagnosisSource> sourceProvider, Provider<CustomDiagnosisTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideCustomDiagnosisWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
