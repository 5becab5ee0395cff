/*
 * Dagger factory for the TaskSource table generator: get() combines the current TaskSource and
 * GenericColumnGenerator from its providers through TableGeneratorModule.providesTaskSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesTaskSourceFactory implements Factory<GenericTableGenerator<TaskSource>> {
  private final Provider<TaskSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Both providers must be non-null; the asserts check this only when assertions are enabled.
   */
  public TableGeneratorModule_ProvidesTaskSourceFactory(Provider<TaskSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;  
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;  
  }

  @Override
  public GenericTableGenerator<TaskSource> get() {  
    // This method keeps no state, so whether two calls return the same generator depends only on
    // what the providers and the module method hand back. A null module result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesTaskSource(sourceProvider.get(), generatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<TaskSource>> create(Provider<TaskSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    return new TableGeneratorModule_ProvidesTaskSourceFactory(sourceProvider, generatorProvider);
  }
}
