/*
 * Supplies a GenericReadRepository that pairs FeedingGroup with CustomFeedingGroupSource. On each
 * get(), it resolves the database handle, the CustomFeedingGroupSource and a
 * FeedingGroupReadMapper. It passes them to
 * RepositoryReadModule.provideCustomFeedingGroupReadRepository. The mapper type carries no Custom
 * prefix, unlike the source; the two are matched here only by position in the call. A null result
 * is rejected with a NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideCustomFeedingGroupReadRepositoryFactory implements Factory<GenericReadRepository<FeedingGroup,CustomFeedingGroupSource>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;

    private final Provider<FeedingGroupReadMapper> feedingGroupReadMapperProvider;

    /**
     * Asserts are skipped unless Java assertions are enabled, so a null provider may be stored and
     * fail only later in get().
     */
    public RepositoryReadModule_ProvideCustomFeedingGroupReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider, Provider<FeedingGroupReadMapper> feedingGroupReadMapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert customFeedingGroupSourceProvider != null;
        this.customFeedingGroupSourceProvider = customFeedingGroupSourceProvider;
        assert feedingGroupReadMapperProvider != null;
        this.feedingGroupReadMapperProvider = feedingGroupReadMapperProvider;
    }

    /**
     * Each call repeats the three lookups, db first, then source, then mapper, and calls the
     * module method again; if a provider throws, the module method is not reached.
     */
    @Override
    public GenericReadRepository<FeedingGroup,CustomFeedingGroupSource> get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideCustomFeedingGroupReadRepository(dbProvider.get(), customFeedingGroupSourceProvider.get(), feedingGroupReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut with the same parameters and order as the constructor.
     */
    public static Factory<GenericReadRepository<FeedingGroup,CustomFeedingGroupSource>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider, Provider<FeedingGroupReadMapper> feedingGroupReadMapperProvider) {
        return new RepositoryReadModule_ProvideCustomFeedingGroupReadRepositoryFactory(dbProvider, customFeedingGroupSourceProvider, feedingGroupReadMapperProvider);
    }
}
