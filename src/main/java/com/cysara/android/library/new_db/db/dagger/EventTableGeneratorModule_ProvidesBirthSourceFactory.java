/*
 * Produces the birth-event table generator for Dagger by asking its two providers for a
 * BirthSource and a GenericColumnGenerator and passing them to
 * EventTableGeneratorModule.providesBirthSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.BirthSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesBirthSourceFactory implements Factory<GenericTableGenerator<BirthSource>> {
  private final Provider<BirthSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesBirthSourceFactory(Provider<BirthSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // With assertions disabled these checks do nothing, and a null provider shows up only when
    // get() runs.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<BirthSource> get() {
    // No caching: every call builds a new generator, and a null return is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesBirthSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<BirthSource>> create(Provider<BirthSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesBirthSourceFactory(sourceProvider, generatorProvider);
  }
}
