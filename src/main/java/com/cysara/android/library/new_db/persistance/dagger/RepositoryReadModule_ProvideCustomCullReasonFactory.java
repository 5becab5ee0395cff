/*
 * Supplies a GenericEntityReadRepository that pairs the CullReason model with
 * CustomCullReasonSource. On each get() it resolves the database, the CustomCullReasonSource and
 * the CustomCullReasonReadMapper, in that order. It passes them to
 * RepositoryReadModule.provideCustomCullReason and returns the result. The result must be
 * non-null, or a NullPointerException is thrown. The constructor and create() are interchangeable
 * ways to build it.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.persistance.mappers.CustomCullReasonReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideCustomCullReasonFactory implements Factory<GenericEntityReadRepository<CullReason,CustomCullReasonSource>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomCullReasonSource> customCullReasonSourceProvider;

    private final Provider<CustomCullReasonReadMapper> customCullReasonReadMapperProvider;

    /**
     * Null checks here depend on Java assertions being enabled; otherwise a null provider only
     * shows up as a NullPointerException when get() dereferences it.
     */
    public RepositoryReadModule_ProvideCustomCullReasonFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomCullReasonSource> customCullReasonSourceProvider, Provider<CustomCullReasonReadMapper> customCullReasonReadMapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert customCullReasonSourceProvider != null;
        this.customCullReasonSourceProvider = customCullReasonSourceProvider;
        assert customCullReasonReadMapperProvider != null;
        this.customCullReasonReadMapperProvider = customCullReasonReadMapperProvider;
    }

    /**
     * All three providers are queried anew on every call, left to right. An exception from any of
     * them stops the call before RepositoryReadModule.provideCustomCullReason runs.
     */
    @Override
    public GenericEntityReadRepository<CullReason,CustomCullReasonSource> get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideCustomCullReason(dbProvider.get(), customCullReasonSourceProvider.get(), customCullReasonReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only forwards to the constructor with the same three providers.
     */
    public static Factory<GenericEntityReadRepository<CullReason,CustomCullReasonSource>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomCullReasonSource> customCullReasonSourceProvider, Provider<CustomCullReasonReadMapper> customCullReasonReadMapperProvider) {
        return new RepositoryReadModule_ProvideCustomCullReasonFactory(dbProvider, customCullReasonSourceProvider, customCullReasonReadMapperProvider);
    }
}
