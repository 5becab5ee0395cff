/*
 * Supplies GenericDtoWriter<DeletedEventAnimalDto> to Dagger from three providers: a
 * SQLiteDatabase, an AnimalSource and SyncDates. These are passed to
 * WriterModule.provideDeletedEventAnimalWriter, and no mapper is involved.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.events.DeletedEventAnimalDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideDeletedEventAnimalWriterFactory implements Factory<GenericDtoWriter<DeletedEventAnimalDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<AnimalSource> sourceProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The asserts check the three providers only when assertions are enabled; otherwise a null one
     * is stored and fails inside get().
     */
    public WriterModule_ProvideDeletedEventAnimalWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<AnimalSource> sourceProvider, Provider<SyncDates> syncDatesProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert syncDatesProvider != null;
        this.syncDatesProvider = syncDatesProvider;
    }

    @Override
    public GenericDtoWriter<DeletedEventAnimalDto> get() {
        // Each call re-resolves the database, the animal source and the sync dates in that order
        // and calls the module method again. A null writer triggers a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                WriterModule.provideDeletedEventAnimalWriter(dbProvider.get(), sourceProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method returning a new instance built from the same three providers.
     */
    public static Factory<GenericDtoWriter<DeletedEventAnimalDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<AnimalSource> sourceProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideDeletedEventAnimalWriterFactory(dbProvider, sourceProvider, syncDatesProvider);
    }
}
