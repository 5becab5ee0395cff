/*
 * Builds the protocol template read repository on request from five dependencies: the database, a
 * header source and an item source, and a read mapper for each of them. get draws each one from
 * its provider and passes them, in that order, to RepositoryReadModule.provideProtocolTemplate. No
 * instance is held between calls, so each get runs the module method again.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideProtocolTemplateFactory implements Factory<ProtocolTemplateReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    /**
     * Header and item dependencies come in pairs: each source provider here has a matching read
     * mapper provider below.
     */
    private final Provider<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceProvider;

    private final Provider<ProtocolTemplateItemSource> protocolTemplateItemSourceProvider;

    private final Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperProvider;

    private final Provider<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperProvider;

    public RepositoryReadModule_ProvideProtocolTemplateFactory(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceProvider, Provider<ProtocolTemplateItemSource> protocolTemplateItemSourceProvider, Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperProvider, Provider<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperProvider) {
        // These asserts only take effect when Java assertions are enabled; without them a null
        // provider is stored and the failure appears on the first get.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert protocolTemplateHeaderSourceProvider != null;
        this.protocolTemplateHeaderSourceProvider = protocolTemplateHeaderSourceProvider;
        assert protocolTemplateItemSourceProvider != null;
        this.protocolTemplateItemSourceProvider = protocolTemplateItemSourceProvider;
        assert protocolTemplateHeaderReadMapperProvider != null;
        this.protocolTemplateHeaderReadMapperProvider = protocolTemplateHeaderReadMapperProvider;
        assert protocolTemplateItemReadMapperProvider != null;
        this.protocolTemplateItemReadMapperProvider = protocolTemplateItemReadMapperProvider;
    }

    @Override
    public ProtocolTemplateReadRepository get() {
        // Providers are queried left to right, database first; if the module method returns null,
        // checkNotNull throws a NullPointerException with this message rather than passing null
        // on.
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideProtocolTemplate(dbProvider.get(), protocolTemplateHeaderSourceProvider.get(), protocolTemplateItemSourceProvider.get(), protocolTemplateHeaderReadMapperProvider.get(), protocolTemplateItemReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, with the same five providers in the same order; every
     * parameter type differs, so swapped arguments fail to compile.
     */
    public static Factory<ProtocolTemplateReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceProvider, Provider<ProtocolTemplateItemSource> protocolTemplateItemSourceProvider, Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperProvider, Provider<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperProvider) {
        return new RepositoryReadModule_ProvideProtocolTemplateFactory(dbProvider, protocolTemplateHeaderSourceProvider, protocolTemplateItemSourceProvider, protocolTemplateHeaderReadMapperProvider, protocolTemplateItemReadMapperProvider);
    }
}
