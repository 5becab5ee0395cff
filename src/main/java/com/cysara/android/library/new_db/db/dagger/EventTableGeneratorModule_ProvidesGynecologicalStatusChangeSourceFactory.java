/*
 * Builds the GenericTableGenerator for GynecologicalStatusChangeSource from one source and one
 * GenericColumnGenerator, both taken from its two providers. It hands them to
 * EventTableGeneratorModule.providesGynecologicalStatusChangeSource. Nothing is cached, so each
 * get repeats the lookup and the module call.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.GynecologicalStatusChangeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesGynecologicalStatusChangeSourceFactory implements Factory<GenericTableGenerator<GynecologicalStatusChangeSource>> {
  /**
   * Read before generatorProvider on each get, since Java evaluates arguments left to right.
   */
  private final Provider<GynecologicalStatusChangeSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
   * and fails as a NullPointerException at the first get.
   */
  public EventTableGeneratorModule_ProvidesGynecologicalStatusChangeSourceFactory(Provider<GynecologicalStatusChangeSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below instead of
   * a null result.
   */
  @Override
  public GenericTableGenerator<GynecologicalStatusChangeSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesGynecologicalStatusChangeSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<GynecologicalStatusChangeSource>> create(Provider<GynecologicalStatusChangeSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesGynecologicalStatusChangeSourceFactory(sourceProvider, generatorProvider);
  }
}
