/*
 * Resolves a delete-reminder table generator for Dagger. Each get() fetches
 * ActionDeleteReminderSource and GenericColumnGenerator from the stored providers and builds the
 * result through ActionTableGeneratorModule.providesActionDeleteReminder.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionTableGeneratorModule_ProvidesActionDeleteReminderFactory implements Factory<GenericTableGenerator<ActionDeleteReminderSource>> {
  private final Provider<ActionDeleteReminderSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Both providers are required. With assertions disabled, a null one slips through and surfaces
   * as a NullPointerException on the first get().
   */
  public ActionTableGeneratorModule_ProvidesActionDeleteReminderFactory(Provider<ActionDeleteReminderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override 
  public GenericTableGenerator<ActionDeleteReminderSource> get() {  
    // Because the module method is static, no module instance is needed. The null check turns a
    // null return into a NullPointerException.
    return Preconditions.checkNotNull(
        ActionTableGeneratorModule.providesActionDeleteReminder(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<ActionDeleteReminderSource>> create(Provider<ActionDeleteReminderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new ActionTableGeneratorModule_ProvidesActionDeleteReminderFactory(sourceProvider, generatorProvider);
  }
}
