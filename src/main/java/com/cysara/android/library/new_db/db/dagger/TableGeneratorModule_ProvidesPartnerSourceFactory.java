/*
 * Makes a GenericTableGenerator<PartnerSource> available through Dagger by calling
 * TableGeneratorModule.providesPartnerSource with the PartnerSource and GenericColumnGenerator its
 * providers return.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.PartnerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesPartnerSourceFactory implements Factory<GenericTableGenerator<PartnerSource>> {
  private final Provider<PartnerSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * Only stores the providers; no value is requested until get(), and the asserts apply only with
   * assertions enabled.
   */
  public TableGeneratorModule_ProvidesPartnerSourceFactory(Provider<PartnerSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<PartnerSource> get() {
    // Nothing is memoized: each call reaches the module again and throws NullPointerException if
    // it returns null.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesPartnerSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed as a static method returning the Factory type.
   */
  public static Factory<GenericTableGenerator<PartnerSource>> create(Provider<PartnerSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesPartnerSourceFactory(sourceProvider, generatorProvider);
  }
}
