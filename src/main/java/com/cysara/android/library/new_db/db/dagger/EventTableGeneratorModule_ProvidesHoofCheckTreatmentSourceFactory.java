/*
 * Creates the GenericTableGenerator for HoofCheckTreatmentSource by asking its two providers for a
 * HoofCheckTreatmentSource and a GenericColumnGenerator. It passes them to
 * EventTableGeneratorModule.providesHoofCheckTreatmentSource, and each get call repeats all three
 * steps.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesHoofCheckTreatmentSourceFactory implements Factory<GenericTableGenerator<HoofCheckTreatmentSource>> {
  private final Provider<HoofCheckTreatmentSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Nulls are rejected here only under enabled Java assertions. With assertions off they reach get
   * and fail there as a NullPointerException.
   */
  public EventTableGeneratorModule_ProvidesHoofCheckTreatmentSourceFactory(Provider<HoofCheckTreatmentSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Fails with a NullPointerException and the message below if the module method yields null.
   */
  @Override
  public GenericTableGenerator<HoofCheckTreatmentSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesHoofCheckTreatmentSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor shortcut that returns a new instance every time.
   */
  public static Factory<GenericTableGenerator<HoofCheckTreatmentSource>> create(Provider<HoofCheckTreatmentSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesHoofCheckTreatmentSourceFactory(sourceProvider, generatorProvider);
  }
}
