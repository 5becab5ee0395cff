/*
 * Produces the GenericTableGenerator for HealthCheckTreatmentSource on demand. It combines one
 * HealthCheckTreatmentSource and one GenericColumnGenerator through
 * EventTableGeneratorModule.providesHealthCheckTreatmentSource. No result is kept between calls.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesHealthCheckTreatmentSourceFactory implements Factory<GenericTableGenerator<HealthCheckTreatmentSource>> {
  private final Provider<HealthCheckTreatmentSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The null checks here are asserts, so they have no effect when assertions are off. A null
   * provider then surfaces as a NullPointerException inside get.
   */
  public EventTableGeneratorModule_ProvidesHealthCheckTreatmentSourceFactory(Provider<HealthCheckTreatmentSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Calls the source provider, then the generator provider, then the module method. A null result
   * makes checkNotNull throw a NullPointerException with the message shown.
   */
  @Override
  public GenericTableGenerator<HealthCheckTreatmentSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesHealthCheckTreatmentSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given providers in a new factory instance.
   */
  public static Factory<GenericTableGenerator<HealthCheckTreatmentSource>> create(Provider<HealthCheckTreatmentSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesHealthCheckTreatmentSourceFactory(sourceProvider, generatorProvider);
  }
}
