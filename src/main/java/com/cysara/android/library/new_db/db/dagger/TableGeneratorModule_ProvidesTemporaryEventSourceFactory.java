/*
 * Builds the table generator for TemporaryEventSource on demand. Every get() asks the two
 * providers for a source and a column generator and forwards both to
 * TableGeneratorModule.providesTemporaryEventSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesTemporaryEventSourceFactory implements Factory<GenericTableGenerator<TemporaryEventSource>> {
  private final Provider<TemporaryEventSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * A null provider slips past these asserts when assertions are disabled and only surfaces as an
   * exception inside get().
   */
  public TableGeneratorModule_ProvidesTemporaryEventSourceFactory(Provider<TemporaryEventSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;  
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;  
  }

  @Override
  public GenericTableGenerator<TemporaryEventSource> get() {  
    // Arguments are taken in source-then-generator order, matching the module method's parameters.
    // A null return is turned into a NullPointerException with the message below rather than being
    // handed on.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesTemporaryEventSource(sourceProvider.get(), generatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that builds this factory from the two providers, with no checks beyond the
   * constructor's asserts.
   */
  public static Factory<GenericTableGenerator<TemporaryEventSource>> create(Provider<TemporaryEventSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {  
    return new TableGeneratorModule_ProvidesTemporaryEventSourceFactory(sourceProvider, generatorProvider);
  }
}
