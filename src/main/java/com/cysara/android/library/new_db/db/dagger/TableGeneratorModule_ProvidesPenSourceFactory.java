/*
 * Supplies Dagger with the PenSource table generator, produced by
 * TableGeneratorModule.providesPenSource from one source and one column generator per get() call.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesPenSourceFactory implements Factory<GenericTableGenerator<PenSource>> {
  /**
   * Held for the factory's lifetime and queried on every get(), never at construction.
   */
  private final Provider<PenSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesPenSourceFactory(Provider<PenSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<PenSource> get() {
    // Throws NullPointerException with the given message if providesPenSource returns null;
    // otherwise returns that generator unchanged.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesPenSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called.
   */
  public static Factory<GenericTableGenerator<PenSource>> create(Provider<PenSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesPenSourceFactory(sourceProvider, generatorProvider);
  }
}
