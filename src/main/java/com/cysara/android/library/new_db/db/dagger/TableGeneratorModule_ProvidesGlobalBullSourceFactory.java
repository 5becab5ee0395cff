/*
 * Produces the GlobalBullSource table generator for the Dagger graph: get() pulls a source and a
 * column generator from its two providers and passes them to
 * TableGeneratorModule.providesGlobalBullSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesGlobalBullSourceFactory implements Factory<GenericTableGenerator<GlobalBullSource>> {
  private final Provider<GlobalBullSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesGlobalBullSourceFactory(Provider<GlobalBullSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Preconditions.checkNotNull returns the module's value unchanged unless it is null, in which
   * case a NullPointerException carrying the message below is thrown.
   */
  @Override
  public GenericTableGenerator<GlobalBullSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesGlobalBullSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory on each call; callers that want one shared instance must hold on to
   * it.
   */
  public static Factory<GenericTableGenerator<GlobalBullSource>> create(Provider<GlobalBullSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesGlobalBullSourceFactory(sourceProvider, generatorProvider);
  }
}
