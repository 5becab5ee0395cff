/*
 * Lets Dagger build a GenericTableGenerator<StallSource> through
 * TableGeneratorModule.providesStallSource, feeding it a StallSource and a GenericColumnGenerator
 * that come from the two stored providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.StallSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesStallSourceFactory implements Factory<GenericTableGenerator<StallSource>> {
  private final Provider<StallSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * If assertions are off, null providers pass these checks and later cause a NullPointerException
   * inside get().
   */
  public TableGeneratorModule_ProvidesStallSourceFactory(Provider<StallSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<StallSource> get() {
    // The source provider is evaluated first, then the generator provider; the module's return is
    // checked for null before being handed back.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesStallSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<StallSource>> create(Provider<StallSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesStallSourceFactory(sourceProvider, generatorProvider);
  }
}
