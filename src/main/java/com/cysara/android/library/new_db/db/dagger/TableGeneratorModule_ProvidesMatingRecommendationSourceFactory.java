/*
 * Supplies a GenericTableGenerator<MatingRecommendationSource> to Dagger. The constructor stores a
 * source provider and a column generator provider, and get() feeds their current values into
 * TableGeneratorModule.providesMatingRecommendationSource.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TableGeneratorModule_ProvidesMatingRecommendationSourceFactory implements Factory<GenericTableGenerator<MatingRecommendationSource>> {
  private final Provider<MatingRecommendationSource> sourceProvider;

  private final Provider<GenericColumnGenerator> generatorProvider;

  public TableGeneratorModule_ProvidesMatingRecommendationSourceFactory(Provider<MatingRecommendationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    // Null checks here depend on JVM assertions being enabled; with them off, a null provider is
    // kept and the NullPointerException comes from get() instead.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<MatingRecommendationSource> get() {
    // Every call repeats the module call, so two calls can give two distinct generators unless the
    // module or providers reuse objects.
    return Preconditions.checkNotNull(
        TableGeneratorModule.providesMatingRecommendationSource(sourceProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<MatingRecommendationSource>> create(Provider<MatingRecommendationSource> sourceProvider, Provider<GenericColumnGenerator> generatorProvider) {
    return new TableGeneratorModule_ProvidesMatingRecommendationSourceFactory(sourceProvider, generatorProvider);
  }
}
