/*
 * Supplies a GenericTableGenerator for AnimalMobileIdentificationSource. Each get fetches an
 * AnimalMobileIdentificationSource and a GenericColumnGenerator from the stored providers and
 * passes them to TableGeneratorModule.providesAnimalMobileIdentificationSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesAnimalMobileIdentificationSourceFactory implements Factory<GenericTableGenerator<AnimalMobileIdentificationSource>> {
  private final Provider<AnimalMobileIdentificationSource> sourceProvider;

  /**
   * Provides the column generator used as the module method's second argument, fetched anew on
   * every get.
   */
  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Null providers are caught only when Java assertions are enabled. Otherwise they are stored and
   * fail later in get with a NullPointerException.
   */
  public TableGeneratorModule_ProvidesAnimalMobileIdentificationSourceFactory(Provider<AnimalMobileIdentificationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Rejects a null module result with a NullPointerException rather than returning it.
   */
  @Override
  public GenericTableGenerator<AnimalMobileIdentificationSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesAnimalMobileIdentificationSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<AnimalMobileIdentificationSource>> create(Provider<AnimalMobileIdentificationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesAnimalMobileIdentificationSourceFactory(sourceProvider, generatorProvider);
  }
}
