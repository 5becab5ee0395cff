/*
 * Gives Dagger the GenericTableGenerator for AnimalSource. Every time get is called, it passes an
 * AnimalSource and a GenericColumnGenerator, each obtained from a provider, to
 * TableGeneratorModule.providesAnimalSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesAnimalSourceFactory implements Factory<GenericTableGenerator<AnimalSource>> {
  private final Provider<AnimalSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The asserts check for null providers only when assertions are enabled. With them off, a null
   * is stored and get throws NullPointerException.
   */
  public TableGeneratorModule_ProvidesAnimalSourceFactory(Provider<AnimalSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * The source is obtained before the generator, and a null module result causes a
   * NullPointerException.
   */
  @Override
  public GenericTableGenerator<AnimalSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesAnimalSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<AnimalSource>> create(Provider<AnimalSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesAnimalSourceFactory(sourceProvider, generatorProvider);
  }
}
