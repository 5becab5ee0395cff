/*
 * Wraps EventTableGeneratorModule.providesCullSource as a Dagger Factory. On each get() it pulls a
 * CullSource and a GenericColumnGenerator from the providers captured by the constructor and
 * passes them to that method.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.CullSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesCullSourceFactory implements Factory<GenericTableGenerator<CullSource>> {
  private final Provider<CullSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesCullSourceFactory(Provider<CullSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // Effective only with assertions enabled; otherwise a null provider is kept until get() uses
    // it.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<CullSource> get() {
    // A new generator per call; a null from the module raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesCullSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<CullSource>> create(Provider<CullSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesCullSourceFactory(sourceProvider, generatorProvider);
  }
}
