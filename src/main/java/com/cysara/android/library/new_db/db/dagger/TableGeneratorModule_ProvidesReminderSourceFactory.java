/*
 * Produces the ReminderSource table generator for Dagger, passing a ReminderSource and a
 * GenericColumnGenerator from its providers to TableGeneratorModule.providesReminderSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesReminderSourceFactory implements Factory<GenericTableGenerator<ReminderSource>> {
  private final Provider<ReminderSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Stores both providers without calling them; the null asserts run only when the JVM has
   * assertions enabled.
   */
  public TableGeneratorModule_ProvidesReminderSourceFactory(Provider<ReminderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<ReminderSource> get() {
    // A new module call happens on every get(); if it returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesReminderSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience static constructor, one new factory per call.
   */
  public static Factory<GenericTableGenerator<ReminderSource>> create(Provider<ReminderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesReminderSourceFactory(sourceProvider, generatorProvider);
  }
}
