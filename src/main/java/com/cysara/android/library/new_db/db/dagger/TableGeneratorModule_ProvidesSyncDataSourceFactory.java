/*
 * Supplies Dagger with a table generator for FailedSyncDataSource, built by
 * TableGeneratorModule.providesSyncDataSource from a FailedSyncDataSource and a
 * GenericColumnGenerator supplied by providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Consumers ask for GenericTableGenerator<FailedSyncDataSource>; the factory and module method
 * names use SyncData while the bound type is FailedSyncDataSource.
 */
public final class TableGeneratorModule_ProvidesSyncDataSourceFactory implements Factory<GenericTableGenerator<FailedSyncDataSource>> {
  private final Provider<FailedSyncDataSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesSyncDataSourceFactory(Provider<FailedSyncDataSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<FailedSyncDataSource> get() {
    // Each call reads the source provider, then the column generator provider, and rejects a null
    // module result with NullPointerException.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesSyncDataSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the given providers every time it is called.
   */
  public static Factory<GenericTableGenerator<FailedSyncDataSource>> create(Provider<FailedSyncDataSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesSyncDataSourceFactory(sourceProvider, generatorProvider);
  }
}
