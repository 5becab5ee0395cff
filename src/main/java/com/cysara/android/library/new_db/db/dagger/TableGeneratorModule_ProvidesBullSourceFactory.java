/*
 * Supplies the GenericTableGenerator for BullSource, built on each get. A BullSource and a
 * GenericColumnGenerator are fetched through providers and handed to
 * TableGeneratorModule.providesBullSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.BullSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesBullSourceFactory implements Factory<GenericTableGenerator<BullSource>> {
  private final Provider<BullSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * These lines reject null only when Java assertions are enabled. Otherwise a null provider is
   * kept and fails as a NullPointerException on the first get.
   */
  public TableGeneratorModule_ProvidesBullSourceFactory(Provider<BullSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Fetches the source, then the generator, and never returns null: a null module result raises
   * NullPointerException.
   */
  @Override
  public GenericTableGenerator<BullSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesBullSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<BullSource>> create(Provider<BullSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesBullSourceFactory(sourceProvider, generatorProvider);
  }
}
