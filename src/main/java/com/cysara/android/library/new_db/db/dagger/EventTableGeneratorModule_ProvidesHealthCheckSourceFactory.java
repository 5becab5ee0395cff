/*
 * Supplies Dagger with a GenericTableGenerator for HealthCheckSource. get fetches a
 * HealthCheckSource and a GenericColumnGenerator from the stored providers and passes them to
 * EventTableGeneratorModule.providesHealthCheckSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesHealthCheckSourceFactory implements Factory<GenericTableGenerator<HealthCheckSource>> {
  private final Provider<HealthCheckSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The asserts reject a null provider only when assertions are enabled. With them disabled, the
   * null is kept and get throws a NullPointerException instead.
   */
  public EventTableGeneratorModule_ProvidesHealthCheckSourceFactory(Provider<HealthCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Both providers are called again on every invocation, source first, and a null module result is
   * reported as a NullPointerException.
   */
  @Override
  public GenericTableGenerator<HealthCheckSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesHealthCheckSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<HealthCheckSource>> create(Provider<HealthCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesHealthCheckSourceFactory(sourceProvider, generatorProvider);
  }
}
