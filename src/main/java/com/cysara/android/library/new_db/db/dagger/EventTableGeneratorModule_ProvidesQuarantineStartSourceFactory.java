/*
 * Gives Dagger a GenericTableGenerator for QuarantineStartSource, assembled on every get. A
 * QuarantineStartSource and a GenericColumnGenerator are taken from providers and passed to
 * EventTableGeneratorModule.providesQuarantineStartSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesQuarantineStartSourceFactory implements Factory<GenericTableGenerator<QuarantineStartSource>> {
  /**
   * Supplies the first argument to the module method.
   */
  private final Provider<QuarantineStartSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * These asserts are skipped when assertions are disabled, which is the JVM default. A null
   * provider then fails only later, as a NullPointerException in get.
   */
  public EventTableGeneratorModule_ProvidesQuarantineStartSourceFactory(Provider<QuarantineStartSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Never returns null: a null from the module method becomes a NullPointerException with the
   * message below.
   */
  @Override
  public GenericTableGenerator<QuarantineStartSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesQuarantineStartSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<QuarantineStartSource>> create(Provider<QuarantineStartSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesQuarantineStartSourceFactory(sourceProvider, generatorProvider);
  }
}
