/*
 * Gives Dagger a Factory for the do-not-breed table generator. get() fetches a DoNotBreedSource
 * and a GenericColumnGenerator from the providers kept since construction and passes them to
 * EventTableGeneratorModule.providesDoNotBreedSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesDoNotBreedSourceFactory implements Factory<GenericTableGenerator<DoNotBreedSource>> {
  private final Provider<DoNotBreedSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesDoNotBreedSourceFactory(Provider<DoNotBreedSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // These asserts guard against null providers only when assertions are enabled at run time.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<DoNotBreedSource> get() {
    // Providers are asked again on each call, so nothing is reused here; checkNotNull turns a null
    // module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesDoNotBreedSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<DoNotBreedSource>> create(Provider<DoNotBreedSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesDoNotBreedSourceFactory(sourceProvider, generatorProvider);
  }
}
