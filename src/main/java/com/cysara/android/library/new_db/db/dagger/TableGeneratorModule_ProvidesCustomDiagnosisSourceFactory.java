/*
 * Builds the CustomDiagnosisSource table generator for Dagger by handing a source and a column
 * generator to TableGeneratorModule.providesCustomDiagnosisSource. Both providers are kept from
 * construction and read only inside get().
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesCustomDiagnosisSourceFactory implements Factory<GenericTableGenerator<CustomDiagnosisSource>> {
  private final Provider<CustomDiagnosisSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesCustomDiagnosisSourceFactory(Provider<CustomDiagnosisSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // The asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // the failure surfaces as a NullPointerException in get().
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<CustomDiagnosisSource> get() {
    // Each call reads both providers again, source before column generator, and turns a null
    // module result into a NullPointerException.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesCustomDiagnosisSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<CustomDiagnosisSource>> create(Provider<CustomDiagnosisSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesCustomDiagnosisSourceFactory(sourceProvider, generatorProvider);
  }
}
