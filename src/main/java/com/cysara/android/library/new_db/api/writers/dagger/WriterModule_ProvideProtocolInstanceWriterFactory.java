/*
 * Creates the writer for ProtocolInstanceDto objects on demand. The four providers are stored at
 * construction; get() draws one value from each and calls
 * WriterModule.provideProtocolInstanceWriter. It then checks that the result is not null and
 * returns it. Because get() does not cache, any sharing of the writer must come from the component
 * that wraps this factory.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolInstanceTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideProtocolInstanceWriterFactory implements Factory<GenericDtoWriter<ProtocolInstanceDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<ProtocolInstanceSource> sourceProvider;

    private final Provider<ProtocolInstanceTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The asserts guard each provider only when assertions are enabled. With them off, a missing
     * provider shows up as a NullPointerException on the first get().
     */
    public WriterModule_ProvideProtocolInstanceWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolInstanceSource> sourceProvider, Provider<ProtocolInstanceTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<ProtocolInstanceDto> get() {
        // Arguments are evaluated left to right: database, ProtocolInstanceSource,
        // ProtocolInstanceTableDtoMapper, SyncDates. A null writer triggers a NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideProtocolInstanceWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static helper that returns the constructor's result as a Factory and adds no logic.
     */
    public static Factory<GenericDtoWriter<ProtocolInstanceDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolInstanceSource> sourceProvider, Provider<ProtocolInstanceTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideProtocolInstanceWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
