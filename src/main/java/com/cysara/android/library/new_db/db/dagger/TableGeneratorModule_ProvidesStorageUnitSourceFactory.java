/*
 * Hands Dagger a GenericTableGenerator<StorageUnitSource>, produced by
 * TableGeneratorModule.providesStorageUnitSource from a StorageUnitSource and a
 * GenericColumnGenerator fetched through two providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesStorageUnitSourceFactory implements Factory<GenericTableGenerator<StorageUnitSource>> {
  /**
   * Queried once per get(); the same instance comes back each time only if the provider's binding
   * reuses it.
   */
  private final Provider<StorageUnitSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesStorageUnitSourceFactory(Provider<StorageUnitSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<StorageUnitSource> get() {
    // Arguments are resolved source first, and checkNotNull returns the generator or throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesStorageUnitSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor; each call yields a separate factory.
   */
  public static Factory<GenericTableGenerator<StorageUnitSource>> create(Provider<StorageUnitSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesStorageUnitSourceFactory(sourceProvider, generatorProvider);
  }
}
