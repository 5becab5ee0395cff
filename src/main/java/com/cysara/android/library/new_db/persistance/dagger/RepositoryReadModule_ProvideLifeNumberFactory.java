/*
 * Supplies a LifeNumberReadRepository from the database, an AnimalSource and an AnimalReadMapper.
 * It resolves all three on each get() and passes them to RepositoryReadModule.provideLifeNumber. A
 * null result is turned into a NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.LifeNumberReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideLifeNumberFactory implements Factory<LifeNumberReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<AnimalSource> sourceProvider;

    private final Provider<AnimalReadMapper> mapperProvider;

    /**
     * Null checks apply only under enabled Java assertions; with them off a null provider fails at
     * the first get().
     */
    public RepositoryReadModule_ProvideLifeNumberFactory(Provider<SQLiteDatabase> dbProvider, Provider<AnimalSource> sourceProvider, Provider<AnimalReadMapper> mapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Each call repeats the lookups in the order db, source, mapper and calls provideLifeNumber
     * again; a throwing provider stops it before the module call.
     */
    @Override
    public LifeNumberReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideLifeNumber(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LifeNumberReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<AnimalSource> sourceProvider, Provider<AnimalReadMapper> mapperProvider) {
        return new RepositoryReadModule_ProvideLifeNumberFactory(dbProvider, sourceProvider, mapperProvider);
    }
}
