/*
 * Builds the protocol instance read repository on request. Each get call draws five dependencies
 * from their providers in a fixed order (database, instance source, template header source,
 * instance mapper, template header mapper) and passes them to
 * RepositoryReadModule.provideProtocolInstance. Nothing is cached here, so repeated calls invoke
 * the module method each time.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstancesReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolInstanceReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideProtocolInstanceFactory implements Factory<ProtocolInstanceReadRepository> {
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<ProtocolInstanceSource> sourceProvider;

    private final Provider<ProtocolTemplateHeaderSource> protocolTemplateSourceProvider;

    /**
     * Mapper for instance rows, paired with sourceProvider as the instance half of the
     * dependencies; the template header source and mapper form the other half.
     */
    private final Provider<ProtocolInstancesReadMapper> mapperProvider;

    private final Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateReadMapperProvider;

    public RepositoryReadModule_ProvideProtocolInstanceFactory(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolInstanceSource> sourceProvider, Provider<ProtocolTemplateHeaderSource> protocolTemplateSourceProvider, Provider<ProtocolInstancesReadMapper> mapperProvider, Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateReadMapperProvider) {
        // Assertions run only when enabled for the JVM; with them off a null provider is accepted
        // and the failure shows up at the first get.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert protocolTemplateSourceProvider != null;
        this.protocolTemplateSourceProvider = protocolTemplateSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert protocolTemplateReadMapperProvider != null;
        this.protocolTemplateReadMapperProvider = protocolTemplateReadMapperProvider;
    }

    @Override
    public ProtocolInstanceReadRepository get() {
        // The providers' get calls run left to right in argument order before the module method; a
        // null repository from it is turned into a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideProtocolInstance(dbProvider.get(), sourceProvider.get(), protocolTemplateSourceProvider.get(), mapperProvider.get(), protocolTemplateReadMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same five providers in the same order.
     */
    public static Factory<ProtocolInstanceReadRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<ProtocolInstanceSource> sourceProvider, Provider<ProtocolTemplateHeaderSource> protocolTemplateSourceProvider, Provider<ProtocolInstancesReadMapper> mapperProvider, Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateReadMapperProvider) {
        return new RepositoryReadModule_ProvideProtocolInstanceFactory(dbProvider, sourceProvider, protocolTemplateSourceProvider, mapperProvider, protocolTemplateReadMapperProvider);
    }
}
