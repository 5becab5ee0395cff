/*
 * Supplies the dry-off table generator to Dagger. Each get() takes a DryOffSource and a
 * GenericColumnGenerator from its stored providers and calls
 * EventTableGeneratorModule.providesDryOffSource with them.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesDryOffSourceFactory implements Factory<GenericTableGenerator<DryOffSource>> {
  private final Provider<DryOffSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesDryOffSourceFactory(Provider<DryOffSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // Null checks here only take effect with assertions enabled; otherwise failure is deferred to
    // get().
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<DryOffSource> get() {
    // Delegates to the static module method on every call and throws NullPointerException with the
    // message below if it returns null.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesDryOffSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<DryOffSource>> create(Provider<DryOffSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesDryOffSourceFactory(sourceProvider, generatorProvider);
  }
}
