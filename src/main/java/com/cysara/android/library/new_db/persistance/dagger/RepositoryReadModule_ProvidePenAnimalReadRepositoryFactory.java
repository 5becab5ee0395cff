/*
 * Supplies a PenAnimalReadRepository that reads both pen-animal records and pens. Each get()
 * resolves the database, a PenAnimalSource with its PenAnimalReadMapper, then a PenSource with its
 * PenReadMapper. It passes them in that order to
 * RepositoryReadModule.providePenAnimalReadRepository. Each source is followed by its own mapper
 * in the argument list. A null result is rejected with a NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvidePenAnimalReadRepositoryFactory implements Factory<PenAnimalReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PenAnimalSource> penAnimalSourceProvider;

    private final Provider<PenAnimalReadMapper> penAnimalReadMapperProvider;

    private final Provider<PenSource> penSourceProvider;

    private final Provider<PenReadMapper> penReadMapperProvider;

    /**
     * Provider order here is the order get() forwards the values in, so a change to one must be
     * mirrored in create() and get().
     */
    public RepositoryReadModule_ProvidePenAnimalReadRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<PenAnimalSource> penAnimalSourceProvider, Provider<PenAnimalReadMapper> penAnimalReadMapperProvider, Provider<PenSource> penSourceProvider, Provider<PenReadMapper> penReadMapperProvider) {
        // These asserts only run with Java assertions enabled; with them off, a null provider is
        // stored and fails only in get().
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert penAnimalSourceProvider != null;
        this.penAnimalSourceProvider = penAnimalSourceProvider;
        assert penAnimalReadMapperProvider != null;
        this.penAnimalReadMapperProvider = penAnimalReadMapperProvider;
        assert penSourceProvider != null;
        this.penSourceProvider = penSourceProvider;
        assert penReadMapperProvider != null;
        this.penReadMapperProvider = penReadMapperProvider;
    }

    /**
     * All five providers are asked on every call, left to right: db, pen animal source, pen animal
     * mapper, pen source, pen mapper. An exception from any of them skips the rest and the module
     * method, and no repository is cached between calls.
     */
    @Override
    public PenAnimalReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.providePenAnimalReadRepository(dbProvider.get(), penAnimalSourceProvider.get(), penAnimalReadMapperProvider.get(), penSourceProvider.get(), penReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut forwarding the five providers unchanged to the constructor.
     */
    public static Factory<PenAnimalReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<PenAnimalSource> penAnimalSourceProvider, Provider<PenAnimalReadMapper> penAnimalReadMapperProvider, Provider<PenSource> penSourceProvider, Provider<PenReadMapper> penReadMapperProvider) {
        return new RepositoryReadModule_ProvidePenAnimalReadRepositoryFactory(dbProvider, penAnimalSourceProvider, penAnimalReadMapperProvider, penSourceProvider, penReadMapperProvider);
    }
}
