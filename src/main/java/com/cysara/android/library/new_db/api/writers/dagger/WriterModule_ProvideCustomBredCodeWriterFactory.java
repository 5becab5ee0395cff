/*
 * Supplies GenericDtoWriter<CustomBredCodeDto> instances to Dagger by handing a SQLiteDatabase, a
 * CustomBredCodeSource, a CustomBredCodeTableDtoMapper and SyncDates to
 * WriterModule.provideCustomBredCodeWriter. The constructor only keeps the four providers; get()
 * resolves them each time a writer is requested.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.CustomBredCodeDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.CustomBredCodeTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideCustomBredCodeWriterFactory implements Factory<GenericDtoWriter<CustomBredCodeDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomBredCodeSource> sourceProvider;

    private final Provider<CustomBredCodeTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * None of the providers may be null. The asserts enforce this only when assertions are
     * enabled; otherwise get() is where a null provider fails.
     */
    public WriterModule_ProvideCustomBredCodeWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomBredCodeSource> sourceProvider, Provider<CustomBredCodeTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<CustomBredCodeDto> get() {
        // Calling get() twice resolves each provider twice and invokes the module method twice;
        // whether the writer instances differ depends on the module and the providers. If the
        // module returns null, checkNotNull throws NullPointerException with this text.
        return Preconditions.checkNotNull(
                WriterModule.provideCustomBredCodeWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<CustomBredCodeDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomBredCodeSource> sourceProvider, Provider<CustomBredCodeTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideCustomBredCodeWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
