/*
 * Supplies a GenericReadRepository pairing Partner with PartnerSource. Each get() resolves the
 * database, the PartnerSource and a PartnersReadMapper. It passes them to
 * RepositoryReadModule.providePartner. A null result is raised as a NullPointerException. create()
 * is a static equivalent of the constructor.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Partner;
import com.cysara.android.library.new_db.db.source.PartnerSource;
import com.cysara.android.library.new_db.persistance.mappers.PartnersReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvidePartnerFactory implements Factory<GenericReadRepository<Partner,PartnerSource>> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<PartnerSource> sourceProvider;

    private final Provider<PartnersReadMapper> mapperProvider;

    /**
     * These null checks only apply with Java assertions enabled; otherwise a null provider fails
     * later inside get().
     */
    public RepositoryReadModule_ProvidePartnerFactory(Provider<SQLiteDatabase> dbProvider, Provider<PartnerSource> sourceProvider, Provider<PartnersReadMapper> mapperProvider) {
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Each call queries db, source and mapper in order and calls providePartner again; a throwing
     * provider stops the call before the module method runs.
     */
    @Override
    public GenericReadRepository<Partner,PartnerSource> get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.providePartner(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GenericReadRepository<Partner,PartnerSource>> create(Provider<SQLiteDatabase> dbProvider, Provider<PartnerSource> sourceProvider, Provider<PartnersReadMapper> mapperProvider) {
        return new RepositoryReadModule_ProvidePartnerFactory(dbProvider, sourceProvider, mapperProvider);
    }
}
