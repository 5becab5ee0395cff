/*
 * Provides the writer for ScheduledTaskDto. Its mapper is TaskTableDtoMapper, whose map method
 * binds the task's fields into a SQLite statement. get() fetches the database, TaskSource, that
 * mapper and SyncDates, then calls WriterModule.provideTaskWriter. It returns the writer only if
 * it is non-null.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.TaskTableDtoMapper;
import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideTaskWriterFactory implements Factory<GenericDtoWriter<ScheduledTaskDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<TaskSource> sourceProvider;

    private final Provider<TaskTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The asserts only run with assertions enabled, so they cannot be relied on to reject null
     * providers in a normal run.
     */
    public WriterModule_ProvideTaskWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> sourceProvider, Provider<TaskTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<ScheduledTaskDto> get() {
        // The task mapper instance passed here comes from mapperProvider on each call, so the
        // writer gets whatever mapper instance that provider returns at that moment. A null writer
        // raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideTaskWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Simple static creator that wraps the constructor.
     */
    public static Factory<GenericDtoWriter<ScheduledTaskDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> sourceProvider, Provider<TaskTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideTaskWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
