/*
 * Gives Dagger a GenericTableGenerator for HeatSource by passing a HeatSource and a
 * GenericColumnGenerator, both taken from providers, into
 * EventTableGeneratorModule.providesHeatSource. Every get builds its answer anew.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.HeatSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesHeatSourceFactory implements Factory<GenericTableGenerator<HeatSource>> {
  private final Provider<HeatSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The assertions guard against null providers only when enabled. Otherwise the null is accepted
   * here and breaks later in get.
   */
  public EventTableGeneratorModule_ProvidesHeatSourceFactory(Provider<HeatSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * The module method must not return null. If it does, checkNotNull throws a NullPointerException
   * with the text below.
   */
  @Override
  public GenericTableGenerator<HeatSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesHeatSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<HeatSource>> create(Provider<HeatSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesHeatSourceFactory(sourceProvider, generatorProvider);
  }
}
