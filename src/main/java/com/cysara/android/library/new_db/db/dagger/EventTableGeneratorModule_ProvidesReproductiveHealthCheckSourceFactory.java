/*
 * Supplies the GenericTableGenerator for ReproductiveHealthCheckSource by pulling a
 * ReproductiveHealthCheckSource and a GenericColumnGenerator from two providers. Both are passed
 * to EventTableGeneratorModule.providesReproductiveHealthCheckSource. No result is stored, so each
 * get does the whole sequence again.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesReproductiveHealthCheckSourceFactory implements Factory<GenericTableGenerator<ReproductiveHealthCheckSource>> {
  private final Provider<ReproductiveHealthCheckSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Nulls are refused here only with assertions enabled. With them disabled, a null provider is
   * accepted and causes a NullPointerException in get.
   */
  public EventTableGeneratorModule_ProvidesReproductiveHealthCheckSourceFactory(Provider<ReproductiveHealthCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Fetches the source, then the column generator, and throws NullPointerException with the
   * message below if the module method returns null.
   */
  @Override
  public GenericTableGenerator<ReproductiveHealthCheckSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesReproductiveHealthCheckSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a newly built factory for the given providers.
   */
  public static Factory<GenericTableGenerator<ReproductiveHealthCheckSource>> create(Provider<ReproductiveHealthCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesReproductiveHealthCheckSourceFactory(sourceProvider, generatorProvider);
  }
}
