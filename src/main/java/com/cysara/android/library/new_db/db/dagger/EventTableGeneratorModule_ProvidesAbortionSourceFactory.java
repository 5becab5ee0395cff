/*
 * Lets Dagger build the abortion-event table generator on demand. get() takes an AbortionSource
 * and a GenericColumnGenerator from the providers stored at construction and passes them to
 * EventTableGeneratorModule.providesAbortionSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesAbortionSourceFactory implements Factory<GenericTableGenerator<AbortionSource>> {
  private final Provider<AbortionSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesAbortionSourceFactory(Provider<AbortionSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<AbortionSource> get() {
    // Each call asks both providers again and delegates to the static provides method; a null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesAbortionSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<AbortionSource>> create(Provider<AbortionSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesAbortionSourceFactory(sourceProvider, generatorProvider);
  }
}
