/*
 * Wraps TableGeneratorModule.animalInactive as a Factory for
 * GenericTableGenerator<AnimalInactiveSource>. Each get draws an AnimalInactiveSource and a
 * GenericColumnGenerator from the stored providers, in that order, and passes them to the module
 * method, which always builds a new generator.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_AnimalInactiveFactory implements Factory<GenericTableGenerator<AnimalInactiveSource>> {
  private final Provider<AnimalInactiveSource> sourceProvider;
  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_AnimalInactiveFactory(
      Provider<AnimalInactiveSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    // Asserts are off unless enabled on the JVM, so a null provider can get past them.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<AnimalInactiveSource> get() {
    // Since animalInactive always returns a new object, this null check does not fail, and two get
    // calls return two distinct generators.
    return Preconditions.checkNotNull(
        TableGeneratorModule.animalInactive(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<AnimalInactiveSource>> create(
      Provider<AnimalInactiveSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_AnimalInactiveFactory(sourceProvider, generatorProvider);
  }
}
