/*
 * Builds PenAnimalWriteRepository instances for Dagger from one provider per constructor parameter
 * plus a members injector. Each get() call pulls a value from every provider and passes them to
 * the constructor in its declared order. It then runs the members injector on the new object and
 * returns that object. create is a static shorthand for the constructor.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class PenAnimalWriteRepository_Factory implements Factory<PenAnimalWriteRepository> {
  /**
   * Applied to each new repository after construction, for any injection beyond the constructor
   * arguments.
   */
  private final MembersInjector<PenAnimalWriteRepository> penAnimalWriteRepositoryMembersInjector;
  private final Provider<SQLiteDatabase> _dbProvider;
  private final Provider<PenAnimalReadRepository> _penAnimalReadRepositoryProvider;
  private final Provider<PenAnimalSource> _sourceProvider;
  private final Provider<IWriteMapper<PenAnimal>> _mapperProvider;
  private final Provider<EntityObservable> observableProvider;

  public PenAnimalWriteRepository_Factory(
      MembersInjector<PenAnimalWriteRepository> penAnimalWriteRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<PenAnimalReadRepository> _penAnimalReadRepositoryProvider,
      Provider<PenAnimalSource> _sourceProvider,
      Provider<IWriteMapper<PenAnimal>> _mapperProvider,
      Provider<EntityObservable> observableProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, inside get().
    assert penAnimalWriteRepositoryMembersInjector != null;
    this.penAnimalWriteRepositoryMembersInjector = penAnimalWriteRepositoryMembersInjector;
    assert _dbProvider != null;
    this._dbProvider = _dbProvider;
    assert _penAnimalReadRepositoryProvider != null;
    this._penAnimalReadRepositoryProvider = _penAnimalReadRepositoryProvider;
    assert _sourceProvider != null;
    this._sourceProvider = _sourceProvider;
    assert _mapperProvider != null;
    this._mapperProvider = _mapperProvider;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
  }

  /**
   * Each call constructs a new repository from whatever the providers return at that moment. The
   * argument order must match the constructor: database, read repository, source, mapper,
   * observable.
   */
  @Override
  public PenAnimalWriteRepository get() {
    // injectMembers applies the injector to the instance and returns that same instance.
    return MembersInjectors.injectMembers(
        penAnimalWriteRepositoryMembersInjector,
        new PenAnimalWriteRepository(
            _dbProvider.get(),
            _penAnimalReadRepositoryProvider.get(),
            _sourceProvider.get(),
            _mapperProvider.get(),
            observableProvider.get()));
  }

  /**
   * Gives the same result as the constructor, exposed through the Factory interface.
   */
  public static Factory<PenAnimalWriteRepository> create(
      MembersInjector<PenAnimalWriteRepository> penAnimalWriteRepositoryMembersInjector,
      Provider<SQLiteDatabase> _dbProvider,
      Provider<PenAnimalReadRepository> _penAnimalReadRepositoryProvider,
      Provider<PenAnimalSource> _sourceProvider,
      Provider<IWriteMapper<PenAnimal>> _mapperProvider,
      Provider<EntityObservable> observableProvider) {
    return new PenAnimalWriteRepository_Factory(
        penAnimalWriteRepositoryMembersInjector,
        _dbProvider,
        _penAnimalReadRepositoryProvider,
        _sourceProvider,
        _mapperProvider,
        observableProvider);
  }
}
