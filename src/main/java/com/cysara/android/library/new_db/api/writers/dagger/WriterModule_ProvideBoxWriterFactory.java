/*
 * Builds a GenericDtoWriter<BoxDto> for the Dagger graph. The database, BoxSource,
 * BoxTableDtoMapper and SyncDates providers captured by the constructor are resolved inside get()
 * and forwarded to WriterModule.provideBoxWriter. Nothing is resolved while the factory itself is
 * constructed.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.BoxDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.BoxTableDtoMapper;
import com.cysara.android.library.new_db.db.source.BoxSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideBoxWriterFactory implements Factory<GenericDtoWriter<BoxDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<BoxSource> sourceProvider;

    private final Provider<BoxTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    public WriterModule_ProvideBoxWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<BoxSource> sourceProvider, Provider<BoxTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        // These null checks depend on assertions being enabled at runtime. If they are off, a null
        // provider only shows up when get() dereferences it.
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
    public GenericDtoWriter<BoxDto> get() {
        // Arguments are evaluated left to right, so the database provider is asked first and sync
        // dates last. A null return from the module is turned into a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                WriterModule.provideBoxWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<BoxDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<BoxSource> sourceProvider, Provider<BoxTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideBoxWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
