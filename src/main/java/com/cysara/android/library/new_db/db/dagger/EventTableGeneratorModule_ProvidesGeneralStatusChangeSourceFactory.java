/*
 * Adapts EventTableGeneratorModule.providesGeneralStatusChangeSource to Dagger's Factory
 * interface. get() draws a GeneralStatusChangeSource and a GenericColumnGenerator from the
 * providers fixed at construction and returns the new generator the module builds from them.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesGeneralStatusChangeSourceFactory implements Factory<GenericTableGenerator<GeneralStatusChangeSource>> {
  private final Provider<GeneralStatusChangeSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesGeneralStatusChangeSourceFactory(Provider<GeneralStatusChangeSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // Runs only when assertions are enabled; with them off, a null provider surfaces as an
    // exception from get().
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<GeneralStatusChangeSource> get() {
    // Each call re-queries both providers and builds a new generator; a null return from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesGeneralStatusChangeSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that wires the two providers once; the returned factory holds them for its whole
   * lifetime.
   */
  public static Factory<GenericTableGenerator<GeneralStatusChangeSource>> create(Provider<GeneralStatusChangeSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesGeneralStatusChangeSourceFactory(sourceProvider, generatorProvider);
  }
}
