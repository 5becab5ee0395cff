/*
 * Provides GenericDtoWriter<DeletedEventDto> to Dagger using only a SQLiteDatabase and SyncDates.
 * get() resolves both and passes them to WriterModule.provideDeletedEventWriter; no source or
 * mapper is involved.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.DeletedEventDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideDeletedEventWriterFactory implements Factory<GenericDtoWriter<DeletedEventDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Both providers are checked by asserts, which only run with assertions enabled, so a null
     * provider may instead fail in get().
     */
    public WriterModule_ProvideDeletedEventWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<SyncDates> syncDatesProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert syncDatesProvider != null;
        this.syncDatesProvider = syncDatesProvider;
    }

    @Override
    public GenericDtoWriter<DeletedEventDto> get() {
        // Both providers are resolved on every call, database first. A null result from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                WriterModule.provideDeletedEventWriter(dbProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<DeletedEventDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideDeletedEventWriterFactory(dbProvider, syncDatesProvider);
    }
}
