/*
 * Supplies Dagger with a GenericDtoWriter for MilkingTestResultDto by holding four providers and,
 * on each get() call, pulling one value from every provider and passing them to
 * WriterModule.provideMilkTestWriter. Nothing from that call is stored in this class, so the
 * module method runs again on every get(). Whether callers end up sharing one writer depends on
 * how the component wraps this factory.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.MilkingTestResultDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.MilkTestTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MilkTestSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WriterModule_ProvideMilkTestWriterFactory implements Factory<GenericDtoWriter<MilkingTestResultDto>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MilkTestSource> sourceProvider;

    private final Provider<MilkTestTableDtoMapper> mapperProvider;

    private final Provider<SyncDates> syncDatesProvider;

    /**
     * The assertions only fire when the JVM runs with assertions enabled. Otherwise a null
     * provider is stored silently, and the failure surfaces later as a NullPointerException inside
     * get().
     */
    public WriterModule_ProvideMilkTestWriterFactory(Provider<SQLiteDatabase> dbProvider, Provider<MilkTestSource> sourceProvider, Provider<MilkTestTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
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
    public GenericDtoWriter<MilkingTestResultDto> get() {
        // Java evaluates the arguments left to right, so the database is requested first and the
        // sync dates last. A null result from the module method becomes a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                WriterModule.provideMilkTestWriter(dbProvider.get(), sourceProvider.get(), mapperProvider.get(), syncDatesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericDtoWriter<MilkingTestResultDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<MilkTestSource> sourceProvider, Provider<MilkTestTableDtoMapper> mapperProvider, Provider<SyncDates> syncDatesProvider) {
        return new WriterModule_ProvideMilkTestWriterFactory(dbProvider, sourceProvider, mapperProvider, syncDatesProvider);
    }
}
