/*
 * A Dagger Factory that builds the inactive-animal writer. It pulls a database, source, mapper and
 * SyncDates from four providers and hands them to WriterModule.animalInactiveWriter. The factory
 * is obtained through the constructor or through create, and each get call reads all four
 * providers again and builds a new writer.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalInactiveTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_AnimalInactiveWriterFactory implements Factory<GenericDtoWriter<AnimalInactiveDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<AnimalInactiveSource> sourceProvider;

    private final Provider<AnimalInactiveTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> datesProvider;

    /**
     * These assert statements run only when the JVM has assertions enabled. With assertions
     * disabled, a null provider is stored anyway and surfaces later as a NullPointerException
     * inside get.
     */
    public WriterModule_AnimalInactiveWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<AnimalInactiveSource> sourceProvider, Provider<AnimalInactiveTableDtoMapper> mapperProvider, Provider<SyncDates> datesProvider) {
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
    public GenericDtoWriter<AnimalInactiveDto> get() {
        // The four providers are read in parameter order. If the module method returns null,
        // checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                WriterModule.animalInactiveWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor, so it behaves exactly like calling new with the same providers.
     */
    public static Factory<GenericDtoWriter<AnimalInactiveDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<AnimalInactiveSource> sourceProvider, Provider<AnimalInactiveTableDtoMapper> mapperProvider, Provider<SyncDates> datesProvider) {
        return new WriterModule_AnimalInactiveWriterFactory(dbProvider, sourceProvider, mapperProvider, datesProvider);
    }
}
