/*
 * Provides the MilkingSource table generator to Dagger, with
 * TableGeneratorModule.providesMilkingSource doing the construction from a source and a column
 * generator supplied by two providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.MilkingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesMilkingSourceFactory implements Factory<GenericTableGenerator<MilkingSource>> {
  private final Provider<MilkingSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Assignment order does not matter here; the asserts guard against null providers only when
   * assertions are turned on.
   */
  public TableGeneratorModule_ProvidesMilkingSourceFactory(Provider<MilkingSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<MilkingSource> get() {
    // On each call the source is fetched first, then the column generator, and a null module
    // result aborts with NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesMilkingSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<MilkingSource>> create(Provider<MilkingSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesMilkingSourceFactory(sourceProvider, generatorProvider);
  }
}
