/*
 * Wraps RepositoryWriteModule.provideAnimalWriteRepository as a Dagger Factory for
 * GenericWriteRepository<Animal, AnimalSource>. The three stored providers supply the database,
 * AnimalSource and AnimalWriteMapper, which get() passes to the static module method. The result
 * is not cached, so every get() builds another repository.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideAnimalWriteRepositoryFactory
    implements Factory<GenericWriteRepository<Animal, AnimalSource>> {
  /**
   * Database provider shared in shape with every other factory in this package.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalSource> animalSourceProvider;

  private final Provider<AnimalWriteMapper> animalWriteMapperProvider;

  public RepositoryWriteModule_ProvideAnimalWriteRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalSource> animalSourceProvider,
      Provider<AnimalWriteMapper> animalWriteMapperProvider) {
    // Null checks happen only when assertions are enabled. Otherwise a missing provider surfaces
    // as a NullPointerException in get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert animalSourceProvider != null;
    this.animalSourceProvider = animalSourceProvider;
    assert animalWriteMapperProvider != null;
    this.animalWriteMapperProvider = animalWriteMapperProvider;
  }

  @Override
  public GenericWriteRepository<Animal, AnimalSource> get() {
    // Arguments are drawn in the order database, source, mapper. A null return from the module
    // method is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideAnimalWriteRepository(
            dbProvider.get(), animalSourceProvider.get(), animalWriteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path that just stores the three providers.
   */
  public static Factory<GenericWriteRepository<Animal, AnimalSource>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalSource> animalSourceProvider,
      Provider<AnimalWriteMapper> animalWriteMapperProvider) {
    return new RepositoryWriteModule_ProvideAnimalWriteRepositoryFactory(
        dbProvider, animalSourceProvider, animalWriteMapperProvider);
  }
}
