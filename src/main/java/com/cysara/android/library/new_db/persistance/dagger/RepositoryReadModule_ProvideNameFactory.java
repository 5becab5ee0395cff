/*
 * Supplies a NameReadRepository from the database handle alone. On each get() it resolves that
 * handle and passes it to RepositoryReadModule.provideName, throwing a NullPointerException if the
 * result is null.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.persistance.repositories.read.NameReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideNameFactory implements Factory<NameReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    public RepositoryReadModule_ProvideNameFactory(Provider<SQLiteDatabase> dbProvider) {
        // Runs only when Java assertions are enabled.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
    }

    /**
     * Calls the provider and the module method again on every call; nothing is cached here.
     */
    @Override
    public NameReadRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideName(dbProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NameReadRepository> create(Provider<SQLiteDatabase> dbProvider) {
        return new RepositoryReadModule_ProvideNameFactory(dbProvider);
    }
}
