/*
 * Supplies a MaterialReadRepository that depends on another read repository as well as on raw data
 * access. Each get() resolves the database, a StorageUnitReadRepository, a MaterialSource and a
 * MaterialMapper, in that order. It passes them to
 * RepositoryReadModule.provideMaterialReadRepository. The StorageUnitReadRepository comes from its
 * own provider, so whatever that provider does to build it happens inside this get(). A null
 * result raises a NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.new_db.persistance.mappers.MaterialMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.MaterialReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.StorageUnitReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideMaterialReadRepositoryFactory implements Factory<MaterialReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<StorageUnitReadRepository> storageUnitReadRepositoryProvider;

    private final Provider<MaterialSource> materialSourceProvider;

    private final Provider<MaterialMapper> materialMapperProvider;

    /**
     * Asserts only run with Java assertions enabled; a null provider otherwise fails when get()
     * dereferences it.
     */
    public RepositoryReadModule_ProvideMaterialReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<StorageUnitReadRepository> storageUnitReadRepositoryProvider, Provider<MaterialSource> materialSourceProvider, Provider<MaterialMapper> materialMapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert storageUnitReadRepositoryProvider != null;
        this.storageUnitReadRepositoryProvider = storageUnitReadRepositoryProvider;
        assert materialSourceProvider != null;
        this.materialSourceProvider = materialSourceProvider;
        assert materialMapperProvider != null;
        this.materialMapperProvider = materialMapperProvider;
    }

    /**
     * The storage unit repository is asked for second, after the database; if building it throws,
     * the material source and mapper providers are never called. Nothing is cached, so every call
     * repeats all four lookups.
     */
    @Override
    public MaterialReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideMaterialReadRepository(dbProvider.get(), storageUnitReadRepositoryProvider.get(), materialSourceProvider.get(), materialMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards its four providers unchanged and in order to the constructor.
     */
    public static Factory<MaterialReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<StorageUnitReadRepository> storageUnitReadRepositoryProvider, Provider<MaterialSource> materialSourceProvider, Provider<MaterialMapper> materialMapperProvider) {
        return new RepositoryReadModule_ProvideMaterialReadRepositoryFactory(dbProvider, storageUnitReadRepositoryProvider, materialSourceProvider, materialMapperProvider);
    }
}
