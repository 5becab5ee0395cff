/*
 * Hands Dagger a table generator for CustomFeedingGroupSource, built by
 * TableGeneratorModule.providesCustomFeedingGroupSource from a source and a column generator.
 * Nothing is built at construction; the stored providers are read on each get().
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesCustomFeedingGroupSourceFactory implements Factory<GenericTableGenerator<CustomFeedingGroupSource>> {
  private final Provider<CustomFeedingGroupSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesCustomFeedingGroupSourceFactory(Provider<CustomFeedingGroupSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<CustomFeedingGroupSource> get() {
    // Java evaluates the arguments left to right, so the source provider is asked before the
    // column generator provider; a null return from the module method throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesCustomFeedingGroupSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the two providers in a new factory each time, with no caching.
   */
  public static Factory<GenericTableGenerator<CustomFeedingGroupSource>> create(Provider<CustomFeedingGroupSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesCustomFeedingGroupSourceFactory(sourceProvider, generatorProvider);
  }
}
