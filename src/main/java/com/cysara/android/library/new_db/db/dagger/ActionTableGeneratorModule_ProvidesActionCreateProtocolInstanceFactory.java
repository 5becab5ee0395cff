/*
 * Creates table generators for ActionCreateProtocolInstanceSource when Dagger asks for them. It
 * pulls the source and the column generator from two providers set at construction, passes them to
 * the module's static provider method, then guards the result against null.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionTableGeneratorModule_ProvidesActionCreateProtocolInstanceFactory implements Factory<GenericTableGenerator<ActionCreateProtocolInstanceSource>> {
  /**
   * Held as a provider, not resolved up front, so the source is only built when get() is called.
   */
  private final Provider<ActionCreateProtocolInstanceSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public ActionTableGeneratorModule_ProvidesActionCreateProtocolInstanceFactory(Provider<ActionCreateProtocolInstanceSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override 
  public GenericTableGenerator<ActionCreateProtocolInstanceSource> get() {  
    // Nothing is cached here: two get() calls give two distinct generators, since the module
    // method builds each one with new.
    return Preconditions.checkNotNull(
        ActionTableGeneratorModule.providesActionCreateProtocolInstance(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as the Factory interface, so callers never see this concrete class.
   */
  public static Factory<GenericTableGenerator<ActionCreateProtocolInstanceSource>> create(Provider<ActionCreateProtocolInstanceSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new ActionTableGeneratorModule_ProvidesActionCreateProtocolInstanceFactory(sourceProvider, generatorProvider);
  }
}
