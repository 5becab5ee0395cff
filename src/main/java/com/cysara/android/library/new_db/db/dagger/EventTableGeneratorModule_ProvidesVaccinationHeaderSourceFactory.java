/*
 * Builds GenericTableGenerator<VaccinationHeaderSource> instances for callers holding this
 * Factory. Each get evaluates the source provider first, then the column generator provider, and
 * hands both to EventTableGeneratorModule.providesVaccinationHeaderSource. The two providers are
 * fixed at construction, and the class keeps no other state.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesVaccinationHeaderSourceFactory implements Factory<GenericTableGenerator<VaccinationHeaderSource>> {
  private final Provider<VaccinationHeaderSource> sourceProvider;
  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesVaccinationHeaderSourceFactory(
      Provider<VaccinationHeaderSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    // These are checked only when assertions are enabled, so they do not stop a null provider when
    // assertions are off.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<VaccinationHeaderSource> get() {
    // A null result from the module method is rejected here with a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesVaccinationHeaderSource(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<VaccinationHeaderSource>> create(
      Provider<VaccinationHeaderSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesVaccinationHeaderSourceFactory(sourceProvider, generatorProvider);
  }
}
