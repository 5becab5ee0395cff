/*
 * Produces a GenericTableGenerator for QuarantineEndSource each time get runs. It calls
 * EventTableGeneratorModule.providesQuarantineEndSource with a QuarantineEndSource and a
 * GenericColumnGenerator fetched from its providers.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesQuarantineEndSourceFactory implements Factory<GenericTableGenerator<QuarantineEndSource>> {
  private final Provider<QuarantineEndSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * A null provider is stopped here only if assertions are enabled. Otherwise it is kept and makes
   * get fail with a NullPointerException.
   */
  public EventTableGeneratorModule_ProvidesQuarantineEndSourceFactory(Provider<QuarantineEndSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Calls the source provider, then the generator provider, then the module method, and rejects a
   * null result with a NullPointerException.
   */
  @Override
  public GenericTableGenerator<QuarantineEndSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesQuarantineEndSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory per call.
   */
  public static Factory<GenericTableGenerator<QuarantineEndSource>> create(Provider<QuarantineEndSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesQuarantineEndSourceFactory(sourceProvider, generatorProvider);
  }
}
