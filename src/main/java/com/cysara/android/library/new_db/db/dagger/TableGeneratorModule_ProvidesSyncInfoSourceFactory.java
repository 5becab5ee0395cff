/*
 * Supplies a GenericTableGenerator bound to a SyncInfoSource. Each get() takes one SyncInfoSource
 * and one GenericColumnGenerator from the two stored providers and passes them to
 * TableGeneratorModule.providesSyncInfoSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesSyncInfoSourceFactory implements Factory<GenericTableGenerator<SyncInfoSource>> {
  private final Provider<SyncInfoSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later, on the first get().
   */
  public TableGeneratorModule_ProvidesSyncInfoSourceFactory(Provider<SyncInfoSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;  
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;  
  }

  @Override
  public GenericTableGenerator<SyncInfoSource> get() {  
    // Nothing is cached here, so every call asks both providers again. A null from the module
    // method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesSyncInfoSource(sourceProvider.get(), generatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<SyncInfoSource>> create(Provider<SyncInfoSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    return new TableGeneratorModule_ProvidesSyncInfoSourceFactory(sourceProvider, generatorProvider);
  }
}
