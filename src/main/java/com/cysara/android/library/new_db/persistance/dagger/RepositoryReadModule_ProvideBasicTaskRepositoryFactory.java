/*
 * Supplies a BasicTaskRepository by keeping seven providers and, on each get(), pulling one value
 * from each and passing them to RepositoryReadModule.provideBasicTaskRepository. The database, the
 * task, protocol instance, protocol template item and temporary event sources, and the two mappers
 * are all resolved only when get() runs, not when the factory is built. The constructor and
 * create() build the same object. If the module method returns null, get() throws a
 * NullPointerException instead of returning it.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.BasicTaskMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.BasicTaskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryReadModule_ProvideBasicTaskRepositoryFactory implements Factory<BasicTaskRepository> {
    /**
     * Each provider field is set once in the constructor and never reassigned; this one supplies
     * the database handle that goes first to the module method.
     */
    private final Provider<SQLiteDatabase> dbProvider;

    private final Provider<TaskSource> sourceProvider;

    private final Provider<ProtocolInstanceSource> instanceSourceProvider;

    private final Provider<ProtocolTemplateItemSource> itemSourceProvider;

    private final Provider<TemporaryEventSource> temporaryEventSourceProvider;

    private final Provider<BasicTaskMapper> mapperProvider;

    private final Provider<ProtocolTemplateItemReadMapper> itemMapperProvider;

    public RepositoryReadModule_ProvideBasicTaskRepositoryFactory(Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> sourceProvider, Provider<ProtocolInstanceSource> instanceSourceProvider, Provider<ProtocolTemplateItemSource> itemSourceProvider, Provider<TemporaryEventSource> temporaryEventSourceProvider, Provider<BasicTaskMapper> mapperProvider, Provider<ProtocolTemplateItemReadMapper> itemMapperProvider) {
        // These asserts only run when Java assertions are enabled; with them off, a null provider
        // is stored as is and fails with a NullPointerException only when get() calls it.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert instanceSourceProvider != null;
        this.instanceSourceProvider = instanceSourceProvider;
        assert itemSourceProvider != null;
        this.itemSourceProvider = itemSourceProvider;
        assert temporaryEventSourceProvider != null;
        this.temporaryEventSourceProvider = temporaryEventSourceProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert itemMapperProvider != null;
        this.itemMapperProvider = itemMapperProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are asked in the order db, source,
     * instanceSource, itemSource, temporaryEventSource, mapper, itemMapper; if one throws, the
     * later providers and the module method are skipped. Nothing is cached, so every call repeats
     * all seven lookups.
     */
    @Override
    public BasicTaskRepository get() {
        return Preconditions.checkNotNull(
                RepositoryReadModule.provideBasicTaskRepository(dbProvider.get(), sourceProvider.get(), instanceSourceProvider.get(), itemSourceProvider.get(), temporaryEventSourceProvider.get(), mapperProvider.get(), itemMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut that only forwards its seven providers, in the same order, to the
     * constructor.
     */
    public static Factory<BasicTaskRepository> create(Provider<SQLiteDatabase> dbProvider, Provider<TaskSource> sourceProvider, Provider<ProtocolInstanceSource> instanceSourceProvider, Provider<ProtocolTemplateItemSource> itemSourceProvider, Provider<TemporaryEventSource> temporaryEventSourceProvider, Provider<BasicTaskMapper> mapperProvider, Provider<ProtocolTemplateItemReadMapper> itemMapperProvider) {
        return new RepositoryReadModule_ProvideBasicTaskRepositoryFactory(dbProvider, sourceProvider, instanceSourceProvider, itemSourceProvider, temporaryEventSourceProvider, mapperProvider, itemMapperProvider);
    }
}
