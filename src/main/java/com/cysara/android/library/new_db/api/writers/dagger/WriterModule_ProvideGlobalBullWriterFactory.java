/*
 * Makes a GenericDtoWriter<GlobalBullDto> available to Dagger by resolving a SQLiteDatabase, a
 * GlobalBullSource, a GlobalBullTableDtoMapper and SyncDates inside get() and passing them to
 * WriterModule.provideGlobalBullWriter. The constructor only stores the providers.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.GlobalBullDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.GlobalBullTableDtoMapper;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideGlobalBullWriterFactory implements Factory<GenericDtoWriter<GlobalBullDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<GlobalBullSource> sourceProvider;

    /**
     * Mapper handed to the module alongside the source; it is resolved on each get().
     */
    private final Provider<GlobalBullTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Non-null providers are a precondition. The asserts verify it only when the JVM enables
     * assertions, so otherwise a null provider fails at the first get().
     */
    public WriterModule_ProvideGlobalBullWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<GlobalBullSource> sourceProvider, Provider<GlobalBullTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<GlobalBullDto> get() {
        // Arguments are evaluated left to right, so the database is resolved first and the sync
        // dates last. No result is cached, and a null writer raises NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                WriterModule.provideGlobalBullWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<GlobalBullDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<GlobalBullSource> sourceProvider, Provider<GlobalBullTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideGlobalBullWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
