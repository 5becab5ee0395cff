/*
 * Supplies a GenericEntityReadRepository for Diagnosis backed by CustomDiagnosisSource. Each get()
 * pulls the database, the source and a CustomDiagnosisReadMapper from their providers. It passes
 * them to RepositoryReadModule.provideDiagnosis. A null result becomes a NullPointerException.
 * create() only forwards to the constructor.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.persistance.mappers.CustomDiagnosisReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideDiagnosisFactory implements Factory<GenericEntityReadRepository<Diagnosis,CustomDiagnosisSource>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<CustomDiagnosisSource> sourceProvider;

    private final Provider<CustomDiagnosisReadMapper> mapperProvider;

    /**
     * With Java assertions disabled these checks do nothing, and a null provider fails only when
     * get() calls it.
     */
    public RepositoryReadModule_ProvideDiagnosisFactory(Provider<SQLiteDatabase> dbProvider, Provider<CustomDiagnosisSource> sourceProvider, Provider<CustomDiagnosisReadMapper> mapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * No instance is kept between calls. Each get() asks db, source and mapper in that order and
     * calls provideDiagnosis again, so any caching must come from the providers or the module
     * method.
     */
    @Override
    public GenericEntityReadRepository<Diagnosis,CustomDiagnosisSource> get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideDiagnosis(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericEntityReadRepository<Diagnosis,CustomDiagnosisSource>> create(Provider<SQLiteDatabase> dbProvider, Provider<CustomDiagnosisSource> sourceProvider, Provider<CustomDiagnosisReadMapper> mapperProvider) {
        return new RepositoryReadModule_ProvideDiagnosisFactory(dbProvider, sourceProvider, mapperProvider);
    }
}
