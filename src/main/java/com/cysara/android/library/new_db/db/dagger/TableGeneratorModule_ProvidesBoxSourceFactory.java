/*
 * Produces a GenericTableGenerator for BoxSource by calling TableGeneratorModule.providesBoxSource
 * with a BoxSource and a GenericColumnGenerator pulled from its providers. The full lookup is
 * repeated for each get.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.BoxSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesBoxSourceFactory implements Factory<GenericTableGenerator<BoxSource>> {
  private final Provider<BoxSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * These asserts are inactive unless assertions are enabled. When they are off, a null provider
   * only shows up as a NullPointerException in get.
   */
  public TableGeneratorModule_ProvidesBoxSourceFactory(Provider<BoxSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Throws a NullPointerException with the message below if the module method returns null.
   */
  @Override
  public GenericTableGenerator<BoxSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesBoxSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<BoxSource>> create(Provider<BoxSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesBoxSourceFactory(sourceProvider, generatorProvider);
  }
}
