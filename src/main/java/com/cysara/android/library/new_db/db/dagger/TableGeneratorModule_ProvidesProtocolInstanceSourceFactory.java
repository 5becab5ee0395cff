/*
 * Provides GenericTableGenerator<ProtocolInstanceSource> for Dagger: get() collects a
 * ProtocolInstanceSource and a GenericColumnGenerator from the stored providers and hands them to
 * TableGeneratorModule.providesProtocolInstanceSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesProtocolInstanceSourceFactory implements Factory<GenericTableGenerator<ProtocolInstanceSource>> {
  private final Provider<ProtocolInstanceSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The providers are only saved; the asserts reject null just when assertions are enabled, and
   * without them a null provider fails on the first get().
   */
  public TableGeneratorModule_ProvidesProtocolInstanceSourceFactory(Provider<ProtocolInstanceSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<ProtocolInstanceSource> get() {
    // Each invocation recomputes the generator rather than caching it, and a null from the module
    // ends in NullPointerException.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesProtocolInstanceSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<ProtocolInstanceSource>> create(Provider<ProtocolInstanceSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesProtocolInstanceSourceFactory(sourceProvider, generatorProvider);
  }
}
