/*
 * Builds the GenericTableGenerator for AnimalGynecologicalStatusSource by calling
 * TableGeneratorModule.providesAnimalGynecologicalStatusSource. Its arguments, an
 * AnimalGynecologicalStatusSource and a GenericColumnGenerator, are taken from providers on each
 * get, and nothing is cached between calls.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesAnimalGynecologicalStatusSourceFactory implements Factory<GenericTableGenerator<AnimalGynecologicalStatusSource>> {
  /**
   * Queried first in get because Java evaluates arguments left to right.
   */
  private final Provider<AnimalGynecologicalStatusSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * With assertions disabled these checks do nothing, and a null provider only fails as a
   * NullPointerException when get is called.
   */
  public TableGeneratorModule_ProvidesAnimalGynecologicalStatusSourceFactory(Provider<AnimalGynecologicalStatusSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * A null from the module method is turned into a NullPointerException with the message below.
   */
  @Override
  public GenericTableGenerator<AnimalGynecologicalStatusSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesAnimalGynecologicalStatusSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<AnimalGynecologicalStatusSource>> create(Provider<AnimalGynecologicalStatusSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesAnimalGynecologicalStatusSourceFactory(sourceProvider, generatorProvider);
  }
}
