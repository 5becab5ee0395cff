/*
 * Builds the StorageLocationSource table generator for Dagger on request, calling
 * TableGeneratorModule.providesStorageLocationSource with a source and a column generator read
 * from providers kept since construction.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesStorageLocationSourceFactory implements Factory<GenericTableGenerator<StorageLocationSource>> {
  private final Provider<StorageLocationSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Nothing is fetched from the providers here; the asserts, active only with assertions enabled,
   * are the only null checks at construction.
   */
  public TableGeneratorModule_ProvidesStorageLocationSourceFactory(Provider<StorageLocationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<StorageLocationSource> get() {
    // Not cached: each call builds through the module again, and a null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesStorageLocationSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<StorageLocationSource>> create(Provider<StorageLocationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesStorageLocationSourceFactory(sourceProvider, generatorProvider);
  }
}
