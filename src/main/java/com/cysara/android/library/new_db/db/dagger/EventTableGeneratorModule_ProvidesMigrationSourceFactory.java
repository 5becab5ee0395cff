/*
 * Builds a GenericTableGenerator for MigrationSource by passing a MigrationSource and a
 * GenericColumnGenerator from its providers into
 * EventTableGeneratorModule.providesMigrationSource. The full lookup is done again for every get.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesMigrationSourceFactory implements Factory<GenericTableGenerator<MigrationSource>> {
  private final Provider<MigrationSource> sourceProvider;

  /**
   * Supplies the column generator handed to the module method as its second argument.
   */
  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * These are asserts rather than explicit checks, so with assertions disabled a null provider
   * passes and only fails once get dereferences it.
   */
  public EventTableGeneratorModule_ProvidesMigrationSourceFactory(Provider<MigrationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  /**
   * A null module result raises a NullPointerException carrying the message below.
   */
  @Override
  public GenericTableGenerator<MigrationSource> get() {
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesMigrationSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<MigrationSource>> create(Provider<MigrationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesMigrationSourceFactory(sourceProvider, generatorProvider);
  }
}
