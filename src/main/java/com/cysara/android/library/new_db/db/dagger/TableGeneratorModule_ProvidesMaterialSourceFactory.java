/*
 * Creates the MaterialSource table generator on demand for Dagger, combining a MaterialSource and
 * a GenericColumnGenerator through TableGeneratorModule.providesMaterialSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.MaterialSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesMaterialSourceFactory implements Factory<GenericTableGenerator<MaterialSource>> {
  /**
   * Read once per get(); whether it yields the same MaterialSource each time depends on how the
   * provider is bound.
   */
  private final Provider<MaterialSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesMaterialSourceFactory(Provider<MaterialSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<MaterialSource> get() {
    // A null from providesMaterialSource is not passed on: checkNotNull throws
    // NullPointerException with the message given here.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesMaterialSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to calling the constructor with the same two providers.
   */
  public static Factory<GenericTableGenerator<MaterialSource>> create(Provider<MaterialSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesMaterialSourceFactory(sourceProvider, generatorProvider);
  }
}
