/*
 * Wires MaterialBatchControlSource into a GenericTableGenerator for Dagger, delegating
 * construction to TableGeneratorModule.providesMaterialBatchControlSource with values taken from
 * the stored source and column generator providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesMaterialBatchControlSourceFactory implements Factory<GenericTableGenerator<MaterialBatchControlSource>> {
  private final Provider<MaterialBatchControlSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Both providers must be non-null, but the asserts enforce this only under enabled assertions;
   * without them a null is accepted here and breaks on the first get().
   */
  public TableGeneratorModule_ProvidesMaterialBatchControlSourceFactory(Provider<MaterialBatchControlSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<MaterialBatchControlSource> get() {
    // The source provider is read before the column generator provider because Java evaluates
    // arguments left to right; when this returns, the result is never null.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesMaterialBatchControlSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<MaterialBatchControlSource>> create(Provider<MaterialBatchControlSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesMaterialBatchControlSourceFactory(sourceProvider, generatorProvider);
  }
}
