/*
 * Supplies GenericTableGenerator<VaccinationSource> through the Factory interface by delegating to
 * EventTableGeneratorModule.providesVaccinationSource. On every call, get asks sourceProvider and
 * then generatorProvider for values, so how often the source and column generator are rebuilt
 * follows those providers' own behavior.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesVaccinationSourceFactory implements Factory<GenericTableGenerator<VaccinationSource>> {
  private final Provider<VaccinationSource> sourceProvider;
  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesVaccinationSourceFactory(
      Provider<VaccinationSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    // With assertions disabled these lines do nothing, and a null provider is only noticed when
    // get dereferences it.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<VaccinationSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesVaccinationSource(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor; its return type exposes only
   * the Factory interface.
   */
  public static Factory<GenericTableGenerator<VaccinationSource>> create(
      Provider<VaccinationSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesVaccinationSourceFactory(sourceProvider, generatorProvider);
  }
}
