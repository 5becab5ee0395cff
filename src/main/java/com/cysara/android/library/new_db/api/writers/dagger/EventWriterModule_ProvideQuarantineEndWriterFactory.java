/*
 * Delivers a GenericDtoWriter for EventQuarantineEndDto. It fetches a SQLiteDatabase, a
 * QuarantineEndSource, a QuarantineEndTableDtoMapper, an EntityObservable and SyncDates from five
 * providers and hands them to EventWriterModule.provideQuarantineEndWriter. The providers are set
 * once in the constructor. Every get() repeats the lookups and the module call, and no writer is
 * kept in this class.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineEndTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideQuarantineEndWriterFactory implements Factory<GenericDtoWriter<EventQuarantineEndDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<QuarantineEndSource> sourceProvider;

    private final Provider<QuarantineEndTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideQuarantineEndWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<QuarantineEndSource> sourceProvider, Provider<QuarantineEndTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // The asserts have effect only with assertions enabled. Otherwise a null provider is
        // stored and the error shows up on the first get().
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
     * The five providers are called in argument order, database through dates. Any exception among
     * them prevents the module method from running.
     */
    @Override
    public GenericDtoWriter<EventQuarantineEndDto> get() {
        // checkNotNull converts a null result from provideQuarantineEndWriter into a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                EventWriterModule.provideQuarantineEndWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor. Each call returns a new factory and adds no checks
     * beyond the asserts.
     */
    public static Factory<GenericDtoWriter<EventQuarantineEndDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<QuarantineEndSource> sourceProvider, Provider<QuarantineEndTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideQuarantineEndWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
