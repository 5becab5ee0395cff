/*
 * Supplies GenericDtoWriter<FarmSettingsDto> to Dagger. A SQLiteDatabase, a FarmSettingsSource, a
 * FarmSettingsTableDtoMapper and SyncDates come from the stored providers at get() time and are
 * combined by WriterModule.provideFarmSettingsWriter. Construction only records the providers.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.FarmSettingsDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.FarmSettingsTableDtoMapper;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideFarmSettingsWriterFactory implements Factory<GenericDtoWriter<FarmSettingsDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<FarmSettingsSource> sourceProvider;

    private final Provider<FarmSettingsTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The asserts act as null checks only while assertions are enabled. With them off, a null
     * provider is accepted here and breaks get() later.
     */
    public WriterModule_ProvideFarmSettingsWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<FarmSettingsSource> sourceProvider, Provider<FarmSettingsTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<FarmSettingsDto> get() {
        // Each get() looks up all four dependencies again and calls the module method again rather
        // than reusing an earlier writer. A null return becomes a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                WriterModule.provideFarmSettingsWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory that builds the instance from the same four providers and exposes it as a
     * Factory.
     */
    public static Factory<GenericDtoWriter<FarmSettingsDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<FarmSettingsSource> sourceProvider, Provider<FarmSettingsTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideFarmSettingsWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
