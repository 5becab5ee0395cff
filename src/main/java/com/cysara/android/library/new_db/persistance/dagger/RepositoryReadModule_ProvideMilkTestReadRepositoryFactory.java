/*
 * Supplies a MilkTestReadRepository that reads both milk test data and stall data. Each get()
 * resolves five values: the database, a MilkTestSource with its MilkingTestReadMapper, then a
 * StallSource with its StallReadMapper. It passes them to
 * RepositoryReadModule.provideMilkTestReadRepository in that same order. The source and mapper for
 * each kind of data sit next to each other in the argument list. A null result becomes a
 * NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.MilkTestSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.mappers.MilkingTestReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.MilkTestReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideMilkTestReadRepositoryFactory implements Factory<MilkTestReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<MilkTestSource> milkTestSourceProvider;

    private final Provider<MilkingTestReadMapper> milkingTestReadMapperProvider;

    private final Provider<StallSource> stallSourceProvider;

    private final Provider<StallReadMapper> stallReadMapperProvider;

    /**
     * The constructor takes the providers in the same order get() passes their values on. Swapping
     * two same-typed positions is impossible, but reordering the stall pair relative to the test
     * pair would need matching changes in create() and get().
     */
    public RepositoryReadModule_ProvideMilkTestReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<MilkTestSource> milkTestSourceProvider, Provider<MilkingTestReadMapper> milkingTestReadMapperProvider, Provider<StallSource> stallSourceProvider, Provider<StallReadMapper> stallReadMapperProvider) {
        // These asserts only run with Java assertions enabled; with them off, a null provider is
        // stored and fails at get().
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert milkTestSourceProvider != null;
        this.milkTestSourceProvider = milkTestSourceProvider;
        assert milkingTestReadMapperProvider != null;
        this.milkingTestReadMapperProvider = milkingTestReadMapperProvider;
        assert stallSourceProvider != null;
        this.stallSourceProvider = stallSourceProvider;
        assert stallReadMapperProvider != null;
        this.stallReadMapperProvider = stallReadMapperProvider;
    }

    /**
     * Providers are queried left to right: db, test source, test mapper, stall source, stall
     * mapper. If one throws, the rest and the module method are skipped, and every call repeats
     * all five lookups.
     */
    @Override
    public MilkTestReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideMilkTestReadRepository(dbProvider.get(), milkTestSourceProvider.get(), milkingTestReadMapperProvider.get(), stallSourceProvider.get(), stallReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut that forwards the five providers in constructor order.
     */
    public static Factory<MilkTestReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<MilkTestSource> milkTestSourceProvider, Provider<MilkingTestReadMapper> milkingTestReadMapperProvider, Provider<StallSource> stallSourceProvider, Provider<StallReadMapper> stallReadMapperProvider) {
        return new RepositoryReadModule_ProvideMilkTestReadRepositoryFactory(dbProvider, milkTestSourceProvider, milkingTestReadMapperProvider, stallSourceProvider, stallReadMapperProvider);
    }
}
