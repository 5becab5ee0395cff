/*
 * Resolves a GenericTableGenerator for HoofCheckSource whenever get is called, without storing the
 * result. It feeds a HoofCheckSource and a GenericColumnGenerator from its providers into
 * EventTableGeneratorModule.providesHoofCheckSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesHoofCheckSourceFactory implements Factory<GenericTableGenerator<HoofCheckSource>> {
  /**
   * Evaluated first in get, as the first argument of the module call.
   */
  private final Provider<HoofCheckSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Without enabled assertions these checks do nothing, so a null provider is only noticed as a
   * NullPointerException when get runs.
   */
  public EventTableGeneratorModule_ProvidesHoofCheckSourceFactory(Provider<HoofCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Any null returned by the module method is converted into a NullPointerException.
   */
  @Override
  public GenericTableGenerator<HoofCheckSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesHoofCheckSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<HoofCheckSource>> create(Provider<HoofCheckSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesHoofCheckSourceFactory(sourceProvider, generatorProvider);
  }
}
