/*
 * Builds the PenAnimalSource table generator for Dagger from a PenAnimalSource and a
 * GenericColumnGenerator, both obtained lazily from providers and passed to
 * TableGeneratorModule.providesPenAnimalSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesPenAnimalSourceFactory implements Factory<GenericTableGenerator<PenAnimalSource>> {
  private final Provider<PenAnimalSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * With assertions disabled these checks are skipped, so a null provider would be stored and fail
   * only when get() dereferences it.
   */
  public TableGeneratorModule_ProvidesPenAnimalSourceFactory(Provider<PenAnimalSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<PenAnimalSource> get() {
    // Left-to-right evaluation asks the source provider before the generator provider;
    // checkNotNull then rejects a null module result with the message below.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesPenAnimalSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<PenAnimalSource>> create(Provider<PenAnimalSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesPenAnimalSourceFactory(sourceProvider, generatorProvider);
  }
}
