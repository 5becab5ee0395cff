/*
 * Supplies a GenericTableGenerator for CustomCullReasonSource by fetching a CustomCullReasonSource
 * and a GenericColumnGenerator from two providers. It passes them to
 * TableGeneratorModule.providesCustomCullReasonSource, and each get repeats this because nothing
 * is cached.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesCustomCullReasonSourceFactory implements Factory<GenericTableGenerator<CustomCullReasonSource>> {
  /**
   * Read first on each get, ahead of generatorProvider.
   */
  private final Provider<CustomCullReasonSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Nulls are rejected only with assertions enabled. When they are off, a null provider is stored
   * and get fails with a NullPointerException.
   */
  public TableGeneratorModule_ProvidesCustomCullReasonSourceFactory(Provider<CustomCullReasonSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Null module output is not passed on; checkNotNull throws NullPointerException with the message
   * below.
   */
  @Override
  public GenericTableGenerator<CustomCullReasonSource> get() {
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesCustomCullReasonSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<CustomCullReasonSource>> create(Provider<CustomCullReasonSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesCustomCullReasonSourceFactory(sourceProvider, generatorProvider);
  }
}
