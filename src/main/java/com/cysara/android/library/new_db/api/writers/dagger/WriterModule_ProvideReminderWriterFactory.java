/*
 * Provides a GenericDtoWriter<ReminderDto>. It keeps providers for the database, ReminderSource,
 * ReminderTableDtoMapper and SyncDates, and defers every lookup until get(). That method then
 * calls WriterModule.provideReminderWriter and refuses a null result. Each get() repeats the full
 * chain because the class holds no reference to a previously built writer.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.ReminderTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideReminderWriterFactory implements Factory<GenericDtoWriter<ReminderDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<ReminderSource> sourceProvider;

    private final Provider<ReminderTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * Non-null is enforced only through assert, which has no effect unless assertions are switched
     * on.
     */
    public WriterModule_ProvideReminderWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<ReminderTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<ReminderDto> get() {
        // The four provider values are fetched in argument order and handed over unchanged. A null
        // return raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideReminderWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory built by the constructor and does nothing more.
     */
    public static Factory<GenericDtoWriter<ReminderDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ReminderSource> sourceProvider, Provider<ReminderTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideReminderWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
