/*
 * Supplies a MilkingReadRepository built from the database, a MilkingSource and a
 * MilkResultReadMapper. All three are resolved on each get() and handed to
 * RepositoryReadModule.provideMilkReadRepository. A null return is rejected with a
 * NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.MilkingSource;
import com.cysara.android.library.new_db.persistance.mappers.MilkResultReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.MilkingReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideMilkReadRepositoryFactory implements Factory<MilkingReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MilkingSource> milkingSourceProvider;

    private final Provider<MilkResultReadMapper> milkResultReadMapperProvider;

    /**
     * These checks depend on Java assertions; with them disabled, a null provider is accepted here
     * and fails only when get() runs.
     */
    public RepositoryReadModule_ProvideMilkReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<MilkingSource> milkingSourceProvider, Provider<MilkResultReadMapper> milkResultReadMapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert milkingSourceProvider != null;
        this.milkingSourceProvider = milkingSourceProvider;
        assert milkResultReadMapperProvider != null;
        this.milkResultReadMapperProvider = milkResultReadMapperProvider;
    }

    /**
     * No result is stored, so repeated get() calls repeat the three lookups, db, source, mapper,
     * and the module call. An exception in any lookup prevents the module call.
     */
    @Override
    public MilkingReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideMilkReadRepository(dbProvider.get(), milkingSourceProvider.get(), milkResultReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor.
     */
    public static Factory<MilkingReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<MilkingSource> milkingSourceProvider, Provider<MilkResultReadMapper> milkResultReadMapperProvider) {
        return new RepositoryReadModule_ProvideMilkReadRepositoryFactory(dbProvider, milkingSourceProvider, milkResultReadMapperProvider);
    }
}
