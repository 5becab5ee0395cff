/*
 * Hands Dagger a GenericTableGenerator for InseminationSource, built on each get. It pulls an
 * InseminationSource and a GenericColumnGenerator from the stored providers and passes them to
 * EventTableGeneratorModule.providesInseminationSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesInseminationSourceFactory implements Factory<GenericTableGenerator<InseminationSource>> {
  private final Provider<InseminationSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Null providers trip these asserts only when assertions are turned on. In a normal run they are
   * stored and cause a NullPointerException at get.
   */
  public EventTableGeneratorModule_ProvidesInseminationSourceFactory(Provider<InseminationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * The source is fetched before the generator, then the module result is null-checked; a null
   * ends in a NullPointerException.
   */
  @Override
  public GenericTableGenerator<InseminationSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesInseminationSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<InseminationSource>> create(Provider<InseminationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesInseminationSourceFactory(sourceProvider, generatorProvider);
  }
}
