/*
 * Builds the GenericDtoWriter for EventGeneralStatusChangeDto. It resolves a database handle, a
 * GeneralStatusChangeSource, a GeneralStatusChangeTableDtoMapper, an EntityObservable and
 * SyncDates, then hands all five to EventWriterModule.provideGeneralStatusChangeWriter. Only the
 * providers are kept as state. Every get() resolves them again and calls the module method again.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.GeneralStatusChangeTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventWriterModule_ProvideGeneralStatusChangeWriterFactory implements Factory<GenericDtoWriter<EventGeneralStatusChangeDto>> {
    /**
     * All five provider fields are final and assigned once in the constructor. get() reads every
     * one of them on each call.
     */
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<GeneralStatusChangeSource> sourceProvider;

    private final Provider<GeneralStatusChangeTableDtoMapper> mapperProvider;

    private final Provider<EntityObservable> observableProvider;

    private final Provider<SyncDates> datesProvider;

    public EventWriterModule_ProvideGeneralStatusChangeWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<GeneralStatusChangeSource> sourceProvider, Provider<GeneralStatusChangeTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        // These checks are skipped when assertions are disabled, so a null provider is then only
        // noticed when get() dereferences it.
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
     * The five providers are called in argument order, from database to dates, before the module
     * method runs. An exception from any of them propagates unchanged.
     */
    @Override
    public GenericDtoWriter<EventGeneralStatusChangeDto> get() {
        // A null writer from the module method is turned into a NullPointerException with the
        // message below rather than being returned.
        return Preconditions.checkNotNull(
                EventWriterModule.provideGeneralStatusChangeWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), observableProvider.get(), datesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the constructor with the same arguments and the same assert-only null
     * checks.
     */
    public static Factory<GenericDtoWriter<EventGeneralStatusChangeDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<GeneralStatusChangeSource> sourceProvider, Provider<GeneralStatusChangeTableDtoMapper> mapperProvider, Provider<EntityObservable> observableProvider, Provider<SyncDates> datesProvider) {
        return new EventWriterModule_ProvideGeneralStatusChangeWriterFactory(dbProvider, sourceProvider, mapperProvider, observableProvider, datesProvider);
    }
}
