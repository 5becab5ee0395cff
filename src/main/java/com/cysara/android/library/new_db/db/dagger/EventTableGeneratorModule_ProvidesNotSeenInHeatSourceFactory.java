/*
 * Supplies a GenericTableGenerator for NotSeenInHeatSource, keeping nothing between calls. Each
 * get takes a NotSeenInHeatSource and a GenericColumnGenerator from the two providers and calls
 * EventTableGeneratorModule.providesNotSeenInHeatSource with them.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesNotSeenInHeatSourceFactory implements Factory<GenericTableGenerator<NotSeenInHeatSource>> {
  private final Provider<NotSeenInHeatSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The null checks take effect only when Java assertions are enabled. Otherwise a null provider
   * leads to a NullPointerException on the first get.
   */
  public EventTableGeneratorModule_ProvidesNotSeenInHeatSourceFactory(Provider<NotSeenInHeatSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Module output that is null is never returned; checkNotNull throws NullPointerException
   * instead.
   */
  @Override
  public GenericTableGenerator<NotSeenInHeatSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesNotSeenInHeatSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wrapping the two providers.
   */
  public static Factory<GenericTableGenerator<NotSeenInHeatSource>> create(Provider<NotSeenInHeatSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesNotSeenInHeatSourceFactory(sourceProvider, generatorProvider);
  }
}
