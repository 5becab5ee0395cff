/*
 * Lets Dagger obtain a GenericTableGenerator<FarmSettingsSource> by calling
 * TableGeneratorModule.providesFarmSettingsSource with a FarmSettingsSource and a
 * GenericColumnGenerator drawn from the providers held here.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesFarmSettingsSourceFactory implements Factory<GenericTableGenerator<FarmSettingsSource>> {
  private final Provider<FarmSettingsSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  /**
   * The constructor only stores the providers; its asserts are checked just when assertions are
   * enabled, so a null provider otherwise shows up later as a NullPointerException in get().
   */
  public TableGeneratorModule_ProvidesFarmSettingsSourceFactory(Provider<FarmSettingsSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<FarmSettingsSource> get() {
    // No result is cached: every call fetches fresh values from both providers and rejects a null
    // generator.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesFarmSettingsSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<FarmSettingsSource>> create(Provider<FarmSettingsSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesFarmSettingsSourceFactory(sourceProvider, generatorProvider);
  }
}
