/*
 * Lets Dagger obtain a GenericDtoWriter<PartnerDto> by forwarding four injected dependencies to
 * WriterModule.providePartnerWriter. The providers are captured once at construction and are only
 * read inside get(). So the database, PartnerSource, PartnerTableDtoMapper and SyncDates are
 * resolved lazily, at the moment a writer is requested, not when the factory is built.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.PartnerDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.PartnerTableDtoMapper;
import com.cysara.android.library.new_db.db.source.PartnerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvidePartnerWriterFactory implements Factory<GenericDtoWriter<PartnerDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PartnerSource> sourceProvider;

    private final Provider<PartnerTableDtoMapper> mapperProvider;

    /**
     * This factory does not read SyncDates itself. It is fetched and passed to the module method
     * together with the other three dependencies.
     */
    private final Provider<SyncDates> syncDatesProvider;

    public WriterModule_ProvidePartnerWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<PartnerSource> sourceProvider, Provider<PartnerTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<PartnerDto> get() {
        // Each provider's get() runs before the module method is entered, so a failure in any
        // dependency aborts the call before a writer exists. A null writer raises a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.providePartnerWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same four providers in the same order as the constructor and simply forwards them.
     */
    public static Factory<GenericDtoWriter<PartnerDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<PartnerSource> sourceProvider, Provider<PartnerTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvidePartnerWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
