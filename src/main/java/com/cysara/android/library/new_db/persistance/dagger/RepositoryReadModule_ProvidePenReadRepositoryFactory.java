/*
 * Builds the pen read repository on request: get pulls the database, the pen source and the pen
 * read mapper from their providers and hands all three to
 * RepositoryReadModule.providePenReadRepository. The factory keeps no result, so each get call
 * runs the module method again with whatever its providers return at that moment.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvidePenReadRepositoryFactory implements Factory<GenericEntityReadRepository<Pen, PenSource>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PenSource> penSourceProvider;

    private final Provider<PenReadMapper> penMapperProvider;

    public RepositoryReadModule_ProvidePenReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<PenSource> penSourceProvider, Provider<PenReadMapper> penMapperProvider) {
        // The asserts check only when Java assertions are enabled; otherwise a null provider is
        // stored and the failure shows up at the first get.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert penSourceProvider != null;
        this.penSourceProvider = penSourceProvider;
        assert penMapperProvider != null;
        this.penMapperProvider = penMapperProvider;
    }

    @Override
    public GenericEntityReadRepository<Pen, PenSource> get() {
        // A null result from the module method raises a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(
                RepositoryReadModule.providePenReadRepository(dbProvider.get(), penSourceProvider.get(), penMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericEntityReadRepository<Pen, PenSource>> create(Provider<SQLiteDatabase> dbProvider, Provider<PenSource> penSourceProvider, Provider<PenReadMapper> penMapperProvider) {
        return new RepositoryReadModule_ProvidePenReadRepositoryFactory(dbProvider, penSourceProvider, penMapperProvider);
    }
}
