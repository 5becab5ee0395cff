/*
 * Supplies the PenDto writer. Unlike most sibling factories it holds five providers: besides the
 * pen source and the pen table mapper, it also carries a PenAnimalSource. get() resolves all five
 * and passes them to WriterModule.providePenWriter in a fixed order: database, pen source,
 * pen-animal source, mapper, sync dates. A null result is rejected before it reaches the caller.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.PenTableDtoMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvidePenWriterFactory implements Factory<GenericDtoWriter<PenDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PenSource> sourceProvider;

    /**
     * This extra dependency gives the pen writer access to the pen-animal source, so the pen
     * writer depends on one more table source than its siblings.
     */
    private final Provider<PenAnimalSource> penAnimalSourceProvider;

    private final Provider<PenTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The parameter order here matches create() and the field order, with the pen-animal source
     * third. When adding a dependency, keep the constructor, create() and the call in get() in
     * step.
     */
    public WriterModule_ProvidePenWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<PenSource> sourceProvider, Provider<PenAnimalSource> penAnimalSourceProvider, Provider<PenTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert penAnimalSourceProvider != null;
        this.penAnimalSourceProvider = penAnimalSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert syncDatesProvider != null;
        this.syncDatesProvider = syncDatesProvider;
    }

    @Override
    public GenericDtoWriter<PenDto> get() {
        // The pen-animal source goes in as the third argument, after the pen source and before the
        // mapper, matching providePenWriter's positional parameters.
        return Preconditions.checkNotNull(
                WriterModule.providePenWriter(dbProvider.get(), sourceProvider.get(), penAnimalSourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards all five providers unchanged to the constructor.
     */
    public static Factory<GenericDtoWriter<PenDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<PenSource> sourceProvider, Provider<PenAnimalSource> penAnimalSourceProvider, Provider<PenTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvidePenWriterFactory(dbProvider, sourceProvider, penAnimalSourceProvider, mapperProvider, syncDatesProvider);
    }
}
