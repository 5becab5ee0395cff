/*
 * Supplies a FailedSyncReadRepository built from the database, a FailedSyncDataSource and a
 * FailedSyncDataReadMapper. The three values are resolved on every get() and passed to
 * RepositoryReadModule.provideFailedSyncData. A null result is not returned but raised as a
 * NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.FailedSyncDataReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.FailedSyncReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideFailedSyncDataFactory implements Factory<FailedSyncReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<FailedSyncDataSource> sourceProvider;

    private final Provider<FailedSyncDataReadMapper> mapperProvider;

    /**
     * These asserts only run with Java assertions enabled; otherwise a null provider is stored and
     * breaks later in get().
     */
    public RepositoryReadModule_ProvideFailedSyncDataFactory(Provider<SQLiteDatabase> dbProvider, Provider<FailedSyncDataSource> sourceProvider, Provider<FailedSyncDataReadMapper> mapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Providers are queried left to right on every call: db, source, mapper. The module method
     * runs only if all three succeed.
     */
    @Override
    public FailedSyncReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideFailedSyncData(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FailedSyncReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<FailedSyncDataSource> sourceProvider, Provider<FailedSyncDataReadMapper> mapperProvider) {
        return new RepositoryReadModule_ProvideFailedSyncDataFactory(dbProvider, sourceProvider, mapperProvider);
    }
}
