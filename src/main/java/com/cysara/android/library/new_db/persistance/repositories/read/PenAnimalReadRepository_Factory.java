/*
 * Builds PenAnimalReadRepository instances for Dagger injection. It holds one provider per
 * constructor argument plus a members injector. Each get() call asks every provider for a value,
 * passes those values to the constructor, and then runs the members injector on the new object.
 * create is a static shorthand for the constructor.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class PenAnimalReadRepository_Factory implements Factory<PenAnimalReadRepository> {
    private final MembersInjector<PenAnimalReadRepository> penAnimalReadRepositoryMembersInjector;
    private final Provider<SQLiteDatabase> _dbProvider;
    private final Provider<PenAnimalSource> _sourceProvider;
    private final Provider<IReadMapper<PenAnimal>> _mapperProvider;
    private final Provider<PenSource> _penSourceProvider;
    private final Provider<IReadMapper<Pen>> _penMapperProvider;

    public PenAnimalReadRepository_Factory(MembersInjector<PenAnimalReadRepository> penAnimalReadRepositoryMembersInjector, Provider<SQLiteDatabase> _dbProvider, Provider<PenAnimalSource> _sourceProvider, Provider<IReadMapper<PenAnimal>> _mapperProvider, Provider<PenSource> _penSourceProvider, Provider<IReadMapper<Pen>> _penMapperProvider) {  
        // These assert checks run only when the JVM has assertions enabled. Otherwise a null
        // argument is stored and only surfaces when get() dereferences it.
        assert penAnimalReadRepositoryMembersInjector != null;
        this.penAnimalReadRepositoryMembersInjector = penAnimalReadRepositoryMembersInjector;
        assert _dbProvider != null;
        this._dbProvider = _dbProvider;
        assert _sourceProvider != null;
        this._sourceProvider = _sourceProvider;
        assert _mapperProvider != null;
        this._mapperProvider = _mapperProvider;
        assert _penSourceProvider != null;
        this._penSourceProvider = _penSourceProvider;
        assert _penMapperProvider != null;
        this._penMapperProvider = _penMapperProvider;
    }

    @Override
    public PenAnimalReadRepository get() {
        // Provider values must follow the constructor's parameter order: database, link source,
        // link mapper, pen source, pen mapper. A new repository is built on every call, and
        // MembersInjectors.injectMembers returns that same instance once injection is done.
        return MembersInjectors.injectMembers(penAnimalReadRepositoryMembersInjector, new PenAnimalReadRepository(_dbProvider.get(), _sourceProvider.get(), _mapperProvider.get(), _penSourceProvider.get(), _penMapperProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and returns the factory typed
     * as Factory.
     */
    public static Factory<PenAnimalReadRepository> create(MembersInjector<PenAnimalReadRepository> penAnimalReadRepositoryMembersInjector, Provider<SQLiteDatabase> _dbProvider, Provider<PenAnimalSource> _sourceProvider, Provider<IReadMapper<PenAnimal>> _mapperProvider, Provider<PenSource> _penSourceProvider, Provider<IReadMapper<Pen>> _penMapperProvider) {  
        return new PenAnimalReadRepository_Factory(penAnimalReadRepositoryMembersInjector, _dbProvider, _sourceProvider, _mapperProvider, _penSourceProvider, _penMapperProvider);
    }
}
