/*
 * Turns a PregnancyCheckSource and a GenericColumnGenerator, each obtained from a provider, into a
 * GenericTableGenerator through EventTableGeneratorModule.providesPregnancyCheckSource. The work
 * is redone on every get because no instance is cached.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesPregnancyCheckSourceFactory implements Factory<GenericTableGenerator<PregnancyCheckSource>> {
  /**
   * Read first during get, before generatorProvider.
   */
  private final Provider<PregnancyCheckSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The asserts guard these assignments only when assertions are on. With them off, a null
   * provider is stored and get later throws NullPointerException.
   */
  public EventTableGeneratorModule_ProvidesPregnancyCheckSourceFactory(Provider<PregnancyCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * If the module method returns null, a NullPointerException with the message below is thrown.
   */
  @Override
  public GenericTableGenerator<PregnancyCheckSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesPregnancyCheckSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<PregnancyCheckSource>> create(Provider<PregnancyCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesPregnancyCheckSourceFactory(sourceProvider, generatorProvider);
  }
}
