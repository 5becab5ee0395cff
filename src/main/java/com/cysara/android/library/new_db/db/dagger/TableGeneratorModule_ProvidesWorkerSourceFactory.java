/*
 * Dagger factory that turns a WorkerSource and a GenericColumnGenerator, both fetched fresh from
 * providers, into a GenericTableGenerator through TableGeneratorModule.providesWorkerSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.WorkerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesWorkerSourceFactory implements Factory<GenericTableGenerator<WorkerSource>> {
  private final Provider<WorkerSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Null providers are caught here only when assertions are enabled; with them disabled the
   * failure moves to get().
   */
  public TableGeneratorModule_ProvidesWorkerSourceFactory(Provider<WorkerSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;  
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;  
  }

  @Override
  public GenericTableGenerator<WorkerSource> get() {  
    // Each call builds from the providers' current values and stores nothing. checkNotNull throws
    // a NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesWorkerSource(sourceProvider.get(), generatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<WorkerSource>> create(Provider<WorkerSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    return new TableGeneratorModule_ProvidesWorkerSourceFactory(sourceProvider, generatorProvider);
  }
}
