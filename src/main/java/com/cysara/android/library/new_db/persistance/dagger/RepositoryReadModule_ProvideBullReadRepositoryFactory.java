/*
 * Supplies a BullReadRepository by asking its three providers for the database, a BullSource and a
 * BullReadMapper each time get() runs. It then hands them to
 * RepositoryReadModule.provideBullReadRepository. A null result is rejected with a
 * NullPointerException. create() is a static equivalent of the constructor.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.persistance.mappers.BullReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.BullReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideBullReadRepositoryFactory implements Factory<BullReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<BullSource> bullSourceProvider;

    private final Provider<BullReadMapper> bullReadMapperProvider;

    public RepositoryReadModule_ProvideBullReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<BullSource> bullSourceProvider, Provider<BullReadMapper> bullReadMapperProvider) {
        // Checked only with Java assertions enabled; otherwise a null provider surfaces later as a
        // NullPointerException inside get().
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert bullSourceProvider != null;
        this.bullSourceProvider = bullSourceProvider;
        assert bullReadMapperProvider != null;
        this.bullReadMapperProvider = bullReadMapperProvider;
    }

    /**
     * Nothing is held between calls: each get() queries db, then bullSource, then bullReadMapper,
     * and calls the module method again. A provider that throws stops the chain before the module
     * method runs.
     */
    @Override
    public BullReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideBullReadRepository(dbProvider.get(), bullSourceProvider.get(), bullReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BullReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<BullSource> bullSourceProvider, Provider<BullReadMapper> bullReadMapperProvider) {
        return new RepositoryReadModule_ProvideBullReadRepositoryFactory(dbProvider, bullSourceProvider, bullReadMapperProvider);
    }
}
