/*
 * Turns two providers, one for WeighingSource and one for GenericColumnGenerator, into
 * GenericTableGenerator<WeighingSource> values by calling
 * EventTableGeneratorModule.providesWeighingSource on each get. The constructor or create must run
 * first to fix the providers. After that, get may be called repeatedly and never returns null.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesWeighingSourceFactory implements Factory<GenericTableGenerator<WeighingSource>> {
  private final Provider<WeighingSource> sourceProvider;
  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesWeighingSourceFactory(
      Provider<WeighingSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    // Skipped entirely unless the JVM runs with assertions enabled.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<WeighingSource> get() {
    // A null from the module method makes checkNotNull throw a NullPointerException rather than
    // pass null on.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesWeighingSource(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<WeighingSource>> create(
      Provider<WeighingSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesWeighingSourceFactory(sourceProvider, generatorProvider);
  }
}
