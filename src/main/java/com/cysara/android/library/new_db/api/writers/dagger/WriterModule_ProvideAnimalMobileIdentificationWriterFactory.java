/*
 * A Dagger Factory for the mobile-identification writer. It reads a database, an
 * AnimalMobileIdentificationSource, its mapper and SyncDates from four providers and passes them
 * to WriterModule.provideAnimalMobileIdentificationWriter. Each get call reads the providers again
 * and builds a new writer, because the module method has no scope.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalMobileIdentificationTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideAnimalMobileIdentificationWriterFactory implements Factory<GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<AnimalMobileIdentificationSource> sourceProvider;

    private final Provider<AnimalMobileIdentificationTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> datesProvider;

    /**
     * Null checks here are assert statements, so they only fire when assertions are enabled.
     * Otherwise a null provider is stored anyway and fails when get dereferences it.
     */
    public WriterModule_ProvideAnimalMobileIdentificationWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<AnimalMobileIdentificationSource> sourceProvider, Provider<AnimalMobileIdentificationTableDtoMapper> mapperProvider, Provider<SyncDates> datesProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert datesProvider != null;
        this.datesProvider = datesProvider;
    }

    @Override
    public GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto> get() {
        // Calls each provider's get in the order database, source, mapper, dates. A null returned
        // by the module method makes checkNotNull throw a NullPointerException with this message,
        // so callers never receive null.
        return Preconditions.checkNotNull(
                WriterModule.provideAnimalMobileIdentificationWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static entry point that returns a new factory built from the given providers, the same as
     * calling the constructor directly.
     */
    public static Factory<GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<AnimalMobileIdentificationSource> sourceProvider, Provider<AnimalMobileIdentificationTableDtoMapper> mapperProvider, Provider<SyncDates> datesProvider) {
        return new WriterModule_ProvideAnimalMobileIdentificationWriterFactory(dbProvider, sourceProvider, mapperProvider, datesProvider);
    }
}
