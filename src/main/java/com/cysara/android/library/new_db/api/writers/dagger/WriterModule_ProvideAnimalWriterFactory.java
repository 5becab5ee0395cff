/*
 * Supplies a GenericDtoWriter<AnimalDto> to Dagger. It takes a SQLiteDatabase, an AnimalSource, an
 * AnimalTableDtoMapper and SyncDates from four providers and passes them to
 * WriterModule.provideAnimalWriter. The constructor only stores the providers; their values are
 * fetched when get() runs.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideAnimalWriterFactory implements Factory<GenericDtoWriter<AnimalDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<AnimalSource> sourceProvider;

    private final Provider<AnimalTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    public WriterModule_ProvideAnimalWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<AnimalSource> sourceProvider, Provider<AnimalTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        // The asserts run only when JVM assertions are enabled. Without them a null provider is
        // kept and fails later as a NullPointerException in get().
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
    public GenericDtoWriter<AnimalDto> get() {
        // Every call asks all four providers again and calls the module method again, so nothing
        // is cached here. A null writer from the module throws NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                WriterModule.provideAnimalWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<AnimalDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<AnimalSource> sourceProvider, Provider<AnimalTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideAnimalWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
