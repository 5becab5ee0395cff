/*
 * Wraps RepositoryWriteModule.provideAnimalIdentificationWriteRepository behind Dagger's Factory
 * interface. It keeps one Provider for each of the three parameters. Each get() pulls a database,
 * an identification source and a mapper from those providers and passes them to the static module
 * method. Nothing is cached, so every get() asks each provider again and returns a new repository.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalMobileIdentificationWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.write.AnimalMobileIdentificationWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideAnimalIdentificationWriteRepositoryFactory
    implements Factory<AnimalMobileIdentificationWriteRepository> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalMobileIdentificationSource> identificationSourceProvider;

  /**
   * Despite its name, this provider supplies the AnimalMobileIdentificationWriteMapper, the third
   * argument of the module method.
   */
  private final Provider<AnimalMobileIdentificationWriteMapper> scheduledTasksWriteMapperProvider;

  public RepositoryWriteModule_ProvideAnimalIdentificationWriteRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalMobileIdentificationSource> identificationSourceProvider,
      Provider<AnimalMobileIdentificationWriteMapper> scheduledTasksWriteMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored silently and fails with a NullPointerException on the first get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert identificationSourceProvider != null;
    this.identificationSourceProvider = identificationSourceProvider;
    assert scheduledTasksWriteMapperProvider != null;
    this.scheduledTasksWriteMapperProvider = scheduledTasksWriteMapperProvider;
  }

  @Override
  public AnimalMobileIdentificationWriteRepository get() {
    // The providers are called in parameter order: database, source, mapper. If the module method
    // returns null, checkNotNull throws a NullPointerException carrying the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideAnimalIdentificationWriteRepository(
            dbProvider.get(),
            identificationSourceProvider.get(),
            scheduledTasksWriteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds a factory from the three providers. It does no work until get()
   * is called.
   */
  public static Factory<AnimalMobileIdentificationWriteRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalMobileIdentificationSource> identificationSourceProvider,
      Provider<AnimalMobileIdentificationWriteMapper> scheduledTasksWriteMapperProvider) {
    return new RepositoryWriteModule_ProvideAnimalIdentificationWriteRepositoryFactory(
        dbProvider, identificationSourceProvider, scheduledTasksWriteMapperProvider);
  }
}
