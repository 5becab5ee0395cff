/*
 * Implements Dagger's Factory for the assign-pen table generator. It holds providers for the
 * source and the column generator, and each get() resolves both and passes them to
 * ActionTableGeneratorModule.providesActionAssignPen. Instances come from the static create()
 * method.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionTableGeneratorModule_ProvidesActionAssignPenFactory implements Factory<GenericTableGenerator<ActionAssignPenSource>> {
  private final Provider<ActionAssignPenSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public ActionTableGeneratorModule_ProvidesActionAssignPenFactory(Provider<ActionAssignPenSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override 
  public GenericTableGenerator<ActionAssignPenSource> get() {  
    // Arguments are resolved left to right, source first. A null result from the module method
    // becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        ActionTableGeneratorModule.providesActionAssignPen(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<ActionAssignPenSource>> create(Provider<ActionAssignPenSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new ActionTableGeneratorModule_ProvidesActionAssignPenFactory(sourceProvider, generatorProvider);
  }
}
