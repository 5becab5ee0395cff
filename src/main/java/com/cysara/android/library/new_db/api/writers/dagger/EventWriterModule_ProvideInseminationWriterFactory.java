/*
 * Supplies a GenericDtoWriter for EventInseminationDto. It asks five providers for a
 * SQLiteDatabase, an InseminationSource, an InseminationTableDtoMapper, an EntityObservable and
 * SyncDates, and feeds them to EventWriterModule.provideInseminationWriter. Only the providers
 * persist. Every get() performs the lookups and the module call anew, with no caching in this
 * class.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.InseminationTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideInseminationWriterFactory implements Factory<GenericDtoWriter<EventInseminationDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<InseminationSource> sourceProvider;

    private final Provider<InseminationTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideInseminationWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<InseminationSource> sourceProvider, Provider<InseminationTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // When assertions are turned off these lines check nothing. A null provider then leads to
        // a NullPointerException inside get() instead of here.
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
     * Providers are called left to right: database, source, mapper, observable, dates. A failure
     * in any of them stops the rest and the module call.
     */
    @Override
    public GenericDtoWriter<EventInseminationDto> get() {
        // Rejects a null writer from provideInseminationWriter with a NullPointerException using
        // the message below.
        return Preconditions.checkNotNull(
                EventWriterModule.provideInseminationWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same effect as the constructor, creating a fresh factory each time.
     */
    public static Factory<GenericDtoWriter<EventInseminationDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<InseminationSource> sourceProvider, Provider<InseminationTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideInseminationWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
