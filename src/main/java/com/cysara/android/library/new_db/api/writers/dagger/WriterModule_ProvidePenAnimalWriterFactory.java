/*
 * Builds the GenericDtoWriter that persists PenAnimalDto objects. It stores providers for the
 * SQLite database, PenAnimalSource, PenAnimalTableDtoMapper and SyncDates. Each get() call
 * resolves all four, passes them to WriterModule.providePenAnimalWriter, and insists the returned
 * writer is non-null. The class itself holds no writer between calls.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.PenAnimalTableDtoMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvidePenAnimalWriterFactory implements Factory<GenericDtoWriter<PenAnimalDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PenAnimalSource> sourceProvider;

    private final Provider<PenAnimalTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Each provider is checked only by an assert, which is skipped unless assertions are enabled,
     * and is then kept for use in get().
     */
    public WriterModule_ProvidePenAnimalWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<PenAnimalSource> sourceProvider, Provider<PenAnimalTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<PenAnimalDto> get() {
        // One provider value is drawn per dependency on every call, so a provider that creates new
        // objects yields a writer with fresh dependencies each time.
        return Preconditions.checkNotNull(
                WriterModule.providePenAnimalWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut that returns a new factory around the given providers and adds nothing else.
     */
    public static Factory<GenericDtoWriter<PenAnimalDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<PenAnimalSource> sourceProvider, Provider<PenAnimalTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvidePenAnimalWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
