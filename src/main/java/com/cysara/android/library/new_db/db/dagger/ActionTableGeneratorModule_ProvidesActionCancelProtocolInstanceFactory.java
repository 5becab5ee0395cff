/*
 * Supplies Dagger with table generators for ActionCancelProtocolInstanceSource. get() asks both
 * stored providers for their current values, forwards them to the module's static
 * providesActionCancelProtocolInstance, and checks the result for null.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionTableGeneratorModule_ProvidesActionCancelProtocolInstanceFactory implements Factory<GenericTableGenerator<ActionCancelProtocolInstanceSource>> {
  private final Provider<ActionCancelProtocolInstanceSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Each assert comes before its assignment, so with assertions on, a null provider stops
   * construction before that field is set.
   */
  public ActionTableGeneratorModule_ProvidesActionCancelProtocolInstanceFactory(Provider<ActionCancelProtocolInstanceSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override 
  public GenericTableGenerator<ActionCancelProtocolInstanceSource> get() {  
    return Preconditions.checkNotNull(
        ActionTableGeneratorModule.providesActionCancelProtocolInstance(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the two providers. Nothing is resolved until get() runs, so
   * creating the factory triggers no construction of sources or generators.
   */
  public static Factory<GenericTableGenerator<ActionCancelProtocolInstanceSource>> create(Provider<ActionCancelProtocolInstanceSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new ActionTableGeneratorModule_ProvidesActionCancelProtocolInstanceFactory(sourceProvider, generatorProvider);
  }
}
