/*
 * Supplies a MatingRecommendationReadRepository through
 * RepositoryReadModule.provideMaterialRecommendationReadRepository. Each get() resolves the
 * database, a MatingRecommendationSource and a MatingRecommendationMapper. It passes them in that
 * order to that module method. The class and module method names say Material while every type
 * involved says MatingRecommendation; callers are matched by the returned type. A null result
 * becomes a NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;
import com.cysara.android.library.new_db.persistance.mappers.MatingRecommendationMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.MatingRecommendationReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideMaterialRecommendationReadRepositoryFactory implements Factory<MatingRecommendationReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MatingRecommendationSource> matingRecommendationSourceProvider;

    private final Provider<MatingRecommendationMapper> matingRecommendationMapperProvider;

    /**
     * Java assertions must be enabled for these null checks to run; otherwise a null provider
     * surfaces as a NullPointerException inside get().
     */
    public RepositoryReadModule_ProvideMaterialRecommendationReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<MatingRecommendationSource> matingRecommendationSourceProvider, Provider<MatingRecommendationMapper> matingRecommendationMapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert matingRecommendationSourceProvider != null;
        this.matingRecommendationSourceProvider = matingRecommendationSourceProvider;
        assert matingRecommendationMapperProvider != null;
        this.matingRecommendationMapperProvider = matingRecommendationMapperProvider;
    }

    /**
     * Every call asks db, the source and the mapper in order and calls the module method again. If
     * a provider throws, the module method is skipped.
     */
    @Override
    public MatingRecommendationReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideMaterialRecommendationReadRepository(dbProvider.get(), matingRecommendationSourceProvider.get(), matingRecommendationMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut equal to calling the constructor with the same three providers.
     */
    public static Factory<MatingRecommendationReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<MatingRecommendationSource> matingRecommendationSourceProvider, Provider<MatingRecommendationMapper> matingRecommendationMapperProvider) {
        return new RepositoryReadModule_ProvideMaterialRecommendationReadRepositoryFactory(dbProvider, matingRecommendationSourceProvider, matingRecommendationMapperProvider);
    }
}
