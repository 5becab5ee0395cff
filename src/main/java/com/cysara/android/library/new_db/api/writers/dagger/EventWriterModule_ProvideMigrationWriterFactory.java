/*
 * Gives out a GenericDtoWriter for EventMigrationDto by resolving a SQLiteDatabase, a
 * MigrationSource, a MigrationTableDtoMapper, an EntityObservable and SyncDates and passing them
 * to EventWriterModule.provideMigrationWriter. The constructor stores the five providers once.
 * Each get() resolves them again and calls the module method again, and this class holds no
 * writer.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.MigrationTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideMigrationWriterFactory implements Factory<GenericDtoWriter<EventMigrationDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MigrationSource> sourceProvider;

    private final Provider<MigrationTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideMigrationWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<MigrationSource> sourceProvider, Provider<MigrationTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // These asserts only act when assertions are enabled. Without them, a null provider is
        // kept and fails on first use in get().
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert observableProvider != null;
        this.observableProvider = observableProvider;
        assert datesProvider != null;
        this.datesProvider = datesProvider;
    }

    /**
     * Argument evaluation order means the database provider is consulted first and the dates
     * provider last. An exception partway skips the rest.
     */
    @Override
    public GenericDtoWriter<EventMigrationDto> get() {
        // A null from provideMigrationWriter triggers a NullPointerException with the message
        // below, so callers never receive null.
        return Preconditions.checkNotNull(
                EventWriterModule.provideMigrationWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor that returns a new factory per call.
     */
    public static Factory<GenericDtoWriter<EventMigrationDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<MigrationSource> sourceProvider, Provider<MigrationTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideMigrationWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
