/*
 * Supplies a GenericTableGenerator<ProtocolTemplateHeaderSource> to Dagger; the module method it
 * calls is TableGeneratorModule.providesProtocolTemplateSource, which receives a
 * ProtocolTemplateHeaderSource and a GenericColumnGenerator from the stored providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is ProtocolTemplateHeaderSource, so consumers request
 * GenericTableGenerator<ProtocolTemplateHeaderSource> even though the class and module method
 * names omit Header.
 */
public final class TableGeneratorModule_ProvidesProtocolTemplateSourceFactory implements Factory<GenericTableGenerator<ProtocolTemplateHeaderSource>> {
  private final Provider<ProtocolTemplateHeaderSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesProtocolTemplateSourceFactory(Provider<ProtocolTemplateHeaderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<ProtocolTemplateHeaderSource> get() {
    // Both providers are read afresh on each call, source first, and a null module result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesProtocolTemplateSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<ProtocolTemplateHeaderSource>> create(Provider<ProtocolTemplateHeaderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesProtocolTemplateSourceFactory(sourceProvider, generatorProvider);
  }
}
