/*
 * Wraps RepositoryWriteModule.provideAnimalInactiveWriteRepository as a Dagger Factory for
 * GenericWriteRepository<Animal, AnimalInactiveSource>. Three stored providers feed the database,
 * the inactive-animal source and the shared AnimalWriteMapper into the static module method on
 * each get(). Nothing is kept between calls, so each get() returns a new repository.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideAnimalInactiveWriteRepositoryFactory
    implements Factory<GenericWriteRepository<Animal, AnimalInactiveSource>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalInactiveSource> animalInactiveSourceProvider;

  /**
   * Supplies the same mapper type that the active-animal factory uses.
   */
  private final Provider<AnimalWriteMapper> animalWriteMapperProvider;

  public RepositoryWriteModule_ProvideAnimalInactiveWriteRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalInactiveSource> animalInactiveSourceProvider,
      Provider<AnimalWriteMapper> animalWriteMapperProvider) {
    // These checks apply only with assertions enabled. Otherwise a null provider is stored and
    // fails later, inside get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert animalInactiveSourceProvider != null;
    this.animalInactiveSourceProvider = animalInactiveSourceProvider;
    assert animalWriteMapperProvider != null;
    this.animalWriteMapperProvider = animalWriteMapperProvider;
  }

  @Override
  public GenericWriteRepository<Animal, AnimalInactiveSource> get() {
    // Each call fetches fresh values from all three providers and rejects a null result from the
    // module method with a NullPointerException.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideAnimalInactiveWriteRepository(
            dbProvider.get(), animalInactiveSourceProvider.get(), animalWriteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from its three providers. No repository is created until get() runs.
   */
  public static Factory<GenericWriteRepository<Animal, AnimalInactiveSource>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalInactiveSource> animalInactiveSourceProvider,
      Provider<AnimalWriteMapper> animalWriteMapperProvider) {
    return new RepositoryWriteModule_ProvideAnimalInactiveWriteRepositoryFactory(
        dbProvider, animalInactiveSourceProvider, animalWriteMapperProvider);
  }
}
