/*
 * Gives Dagger a table generator for ProtocolTemplateItemSource by delegating to
 * TableGeneratorModule.providesProtocolTemplateItemSource with a source and a column generator
 * taken from two providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesProtocolTemplateItemSourceFactory implements Factory<GenericTableGenerator<ProtocolTemplateItemSource>> {
  /**
   * Dereferenced only inside get(), so a null here goes unnoticed at construction unless
   * assertions are enabled.
   */
  private final Provider<ProtocolTemplateItemSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesProtocolTemplateItemSourceFactory(Provider<ProtocolTemplateItemSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<ProtocolTemplateItemSource> get() {
    // The source value is obtained before the column generator value, and the module's result must
    // be non-null or a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesProtocolTemplateItemSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that allocates a new factory on each call.
   */
  public static Factory<GenericTableGenerator<ProtocolTemplateItemSource>> create(Provider<ProtocolTemplateItemSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesProtocolTemplateItemSourceFactory(sourceProvider, generatorProvider);
  }
}
