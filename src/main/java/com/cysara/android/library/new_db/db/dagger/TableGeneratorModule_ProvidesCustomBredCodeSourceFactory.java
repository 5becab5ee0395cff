/*
 * Builds a GenericTableGenerator for CustomBredCodeSource whenever get runs, keeping no copy of
 * the result. It passes a CustomBredCodeSource and a GenericColumnGenerator from its providers to
 * TableGeneratorModule.providesCustomBredCodeSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesCustomBredCodeSourceFactory implements Factory<GenericTableGenerator<CustomBredCodeSource>> {
  private final Provider<CustomBredCodeSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * These null checks are asserts, active only when assertions are enabled. Otherwise a null
   * provider causes a NullPointerException inside get.
   */
  public TableGeneratorModule_ProvidesCustomBredCodeSourceFactory(Provider<CustomBredCodeSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * A null returned by the module method is reported as a NullPointerException with the message
   * below.
   */
  @Override
  public GenericTableGenerator<CustomBredCodeSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesCustomBredCodeSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory for the given providers.
   */
  public static Factory<GenericTableGenerator<CustomBredCodeSource>> create(Provider<CustomBredCodeSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesCustomBredCodeSourceFactory(sourceProvider, generatorProvider);
  }
}
