/*
 * Produces GenericTableGenerator<SyncActionSource> objects on demand: get pulls a SyncActionSource
 * and a GenericColumnGenerator from its two providers and passes them to
 * EventTableGeneratorModule.providesSyncActionSource. Build it with the constructor or with
 * create; no result is cached, so each get repeats both lookups and the module call.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTableGeneratorModule_ProvidesSyncActionSourceFactory implements Factory<GenericTableGenerator<SyncActionSource>> {
  private final Provider<SyncActionSource> sourceProvider;
  private final Provider<GenericColumnGenerator> generatorProvider;

  public EventTableGeneratorModule_ProvidesSyncActionSourceFactory(
      Provider<SyncActionSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    // Asserts run only when JVM assertions are enabled; without them a null provider is stored and
    // shows up as a NullPointerException on the first get.
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GenericTableGenerator<SyncActionSource> get() {
    // checkNotNull turns a null module result into a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(
        EventTableGeneratorModule.providesSyncActionSource(sourceProvider.get(), generatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericTableGenerator<SyncActionSource>> create(
      Provider<SyncActionSource> sourceProvider,
      Provider<GenericColumnGenerator> generatorProvider) {
    return new EventTableGeneratorModule_ProvidesSyncActionSourceFactory(sourceProvider, generatorProvider);
  }
}
