/*
 * Turns the static providesCalvingSource method into a Dagger Factory. get() takes a CalvingSource
 * and a GenericColumnGenerator from the stored providers and passes them to
 * EventTableGeneratorModule.providesCalvingSource, returning a new generator each time.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesCalvingSourceFactory implements Factory<GenericTableGenerator<CalvingSource>> {
  private final Provider<CalvingSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesCalvingSourceFactory(Provider<CalvingSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // Only enforced when assertions are enabled; otherwise nulls pass through to get().
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<CalvingSource> get() {
    // Both providers are called before the module method, and Preconditions.checkNotNull throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesCalvingSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<CalvingSource>> create(Provider<CalvingSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesCalvingSourceFactory(sourceProvider, generatorProvider);
  }
}
