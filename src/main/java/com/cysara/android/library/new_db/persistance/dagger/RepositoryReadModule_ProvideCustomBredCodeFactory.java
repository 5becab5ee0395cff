/*
 * Supplies a GenericReadRepository typed with CustomBredCode and CustomBredCodeSource. Each get()
 * resolves the database, the source and the CustomBredCodeReadMapper, and passes them to
 * RepositoryReadModule.provideCustomBredCode. Because the repository type is generic, a caller
 * asking for a different CustomBredCode pairing is not served by this factory. A null module
 * result becomes a NullPointerException.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.staticresources.CustomBredCode;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.persistance.mappers.CustomBredCodeReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideCustomBredCodeFactory implements Factory<GenericReadRepository<CustomBredCode, CustomBredCodeSource>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomBredCodeSource> sourceProvider;

    private final Provider<CustomBredCodeReadMapper> mapperProvider;

    public RepositoryReadModule_ProvideCustomBredCodeFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomBredCodeSource> sourceProvider, Provider<CustomBredCodeReadMapper> mapperProvider) {
        // These asserts only fire under enabled Java assertions; with them off, a null provider is
        // kept and fails at the first get().
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Every call looks up all three providers in argument order, db, source, mapper, and calls the
     * module method again; no instance is remembered here.
     */
    @Override
    public GenericReadRepository<CustomBredCode, CustomBredCodeSource> get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideCustomBredCode(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericReadRepository<CustomBredCode, CustomBredCodeSource>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomBredCodeSource> sourceProvider, Provider<CustomBredCodeReadMapper> mapperProvider) {
        return new RepositoryReadModule_ProvideCustomBredCodeFactory(dbProvider, sourceProvider, mapperProvider);
    }
}
