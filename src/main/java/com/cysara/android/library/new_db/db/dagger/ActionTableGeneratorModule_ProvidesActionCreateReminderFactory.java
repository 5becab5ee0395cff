/*
 * Gives Dagger a Factory for the create-reminder table generator. Each time get() is invoked, it
 * calls ActionTableGeneratorModule.providesActionCreateReminder with freshly resolved
 * ActionCreateReminderSource and GenericColumnGenerator values.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionTableGeneratorModule_ProvidesActionCreateReminderFactory implements Factory<GenericTableGenerator<ActionCreateReminderSource>> {
  private final Provider<ActionCreateReminderSource> sourceProvider;

  /**
   * Supplies the second argument of the module method; any exception from its get() propagates
   * unchanged out of this factory's get().
   */
  private final Provider<GenericColumnGenerator> generatorProvider;

  public ActionTableGeneratorModule_ProvidesActionCreateReminderFactory(Provider<ActionCreateReminderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override 
  public GenericTableGenerator<ActionCreateReminderSource> get() {  
    // A non-null result is returned as is. A null one throws NullPointerException with the message
    // below and never reaches the component's accessor.
    return Preconditions.checkNotNull(
        ActionTableGeneratorModule.providesActionCreateReminder(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<ActionCreateReminderSource>> create(Provider<ActionCreateReminderSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new ActionTableGeneratorModule_ProvidesActionCreateReminderFactory(sourceProvider, generatorProvider);
  }
}
