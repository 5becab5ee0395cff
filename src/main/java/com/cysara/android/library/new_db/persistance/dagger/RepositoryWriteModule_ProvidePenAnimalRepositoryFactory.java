/*
 * Wraps RepositoryWriteModule.providePenAnimalRepository as a Dagger Factory for
 * PenAnimalWriteRepository. Unlike the other factories here, it holds four providers, because the
 * module method also takes a PenAnimalReadRepository. Each get() pulls the database, read
 * repository, source and mapper in that order. It then calls the static method, which adds the
 * animal observable. Every get() asks each provider again, so a fresh read repository is requested
 * each time unless that provider itself returns a shared one.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenAnimalWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvidePenAnimalRepositoryFactory
    implements Factory<PenAnimalWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  /**
   * Supplies the read repository that the pen-animal writer is built with. The graph must be able
   * to build it before this factory can return anything.
   */
  private final Provider<PenAnimalReadRepository> penAnimalReadRepositoryProvider;

  private final Provider<PenAnimalSource> penAnimalSourceProvider;

  private final Provider<PenAnimalWriteMapper> penAnimalWriteMapperProvider;

  public RepositoryWriteModule_ProvidePenAnimalRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<PenAnimalReadRepository> penAnimalReadRepositoryProvider,
      Provider<PenAnimalSource> penAnimalSourceProvider,
      Provider<PenAnimalWriteMapper> penAnimalWriteMapperProvider) {
    // Assertions guard all four providers only when enabled. Otherwise a null provider fails later
    // in get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert penAnimalReadRepositoryProvider != null;
    this.penAnimalReadRepositoryProvider = penAnimalReadRepositoryProvider;
    assert penAnimalSourceProvider != null;
    this.penAnimalSourceProvider = penAnimalSourceProvider;
    assert penAnimalWriteMapperProvider != null;
    this.penAnimalWriteMapperProvider = penAnimalWriteMapperProvider;
  }

  @Override
  public PenAnimalWriteRepository get() {
    // The argument order must match providePenAnimalRepository: database, read repository, source,
    // mapper. A null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.providePenAnimalRepository(
            dbProvider.get(),
            penAnimalReadRepositoryProvider.get(),
            penAnimalSourceProvider.get(),
            penAnimalWriteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the four providers in the same order as the constructor and module method.
   */
  public static Factory<PenAnimalWriteRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<PenAnimalReadRepository> penAnimalReadRepositoryProvider,
      Provider<PenAnimalSource> penAnimalSourceProvider,
      Provider<PenAnimalWriteMapper> penAnimalWriteMapperProvider) {
    return new RepositoryWriteModule_ProvidePenAnimalRepositoryFactory(
        dbProvider,
        penAnimalReadRepositoryProvider,
        penAnimalSourceProvider,
        penAnimalWriteMapperProvider);
  }
}
