/*
 * Turns a MilkTestSource and a GenericColumnGenerator into the MilkTestSource table generator by
 * delegating to TableGeneratorModule.providesMilkTestSource whenever Dagger calls get().
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.MilkTestSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesMilkTestSourceFactory implements Factory<GenericTableGenerator<MilkTestSource>> {
  /**
   * Consulted first in get(), ahead of generatorProvider, and never at construction.
   */
  private final Provider<MilkTestSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesMilkTestSourceFactory(Provider<MilkTestSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<MilkTestSource> get() {
    // The module's return value is checked for null, and a NullPointerException with the message
    // below replaces a null result.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesMilkTestSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory around the given providers on every call; no instance is shared between
   * calls.
   */
  public static Factory<GenericTableGenerator<MilkTestSource>> create(Provider<MilkTestSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesMilkTestSourceFactory(sourceProvider, generatorProvider);
  }
}
