/*
 * Supplies AnimalReadRepository instances to Dagger by holding one Provider per parameter of
 * RepositoryReadModule.provideAnimalReadRepository. The constructor, or create, only stores the
 * eleven providers; nothing is resolved at that point. On each get() call every provider is asked
 * for its value and the static module method builds the repository. Because get() calls the module
 * method every time without caching anything, each call yields a new repository.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.mappers.AnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.events.AnimalGynecologicalStatusMapper;
import com.cysara.android.library.new_db.persistance.repositories.read.AnimalReadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Implementing Factory, which extends Provider, lets the component hand this object to any
 * consumer that needs a Provider<AnimalReadRepository>.
 */
public final class RepositoryReadModule_ProvideAnimalReadRepositoryFactory implements Factory<AnimalReadRepository> {
  /**
   * Providers are kept instead of resolved values, so the dependencies are fetched only when get()
   * runs, and again on every call.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalSource> animalSourceProvider;

  private final Provider<AnimalReadMapper> animalReadMapperProvider;

  private final Provider<StallSource> stallSourceProvider;

  private final Provider<StallReadMapper> stallReadMapperProvider;

  private final Provider<BoxSource> boxSourceProvider;

  private final Provider<BoxReadMapper> boxReadMapperProvider;

  private final Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;

  private final Provider<FeedingGroupReadMapper> customFeedingGroupReadMapperProvider;

  private final Provider<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceProvider;

  private final Provider<AnimalGynecologicalStatusMapper> gynecologicalStatusMapperProvider;

  public RepositoryReadModule_ProvideAnimalReadRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalSource> animalSourceProvider,
      Provider<AnimalReadMapper> animalReadMapperProvider,
      Provider<StallSource> stallSourceProvider,
      Provider<StallReadMapper> stallReadMapperProvider,
      Provider<BoxSource> boxSourceProvider,
      Provider<BoxReadMapper> boxReadMapperProvider,
      Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider,
      Provider<FeedingGroupReadMapper> customFeedingGroupReadMapperProvider,
      Provider<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceProvider,
      Provider<AnimalGynecologicalStatusMapper> gynecologicalStatusMapperProvider) {
    // Java assert statements run only when assertions are enabled. With them off, a null provider
    // is stored silently and later fails with a NullPointerException inside get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert animalSourceProvider != null;
    this.animalSourceProvider = animalSourceProvider;
    assert animalReadMapperProvider != null;
    this.animalReadMapperProvider = animalReadMapperProvider;
    assert stallSourceProvider != null;
    this.stallSourceProvider = stallSourceProvider;
    assert stallReadMapperProvider != null;
    this.stallReadMapperProvider = stallReadMapperProvider;
    assert boxSourceProvider != null;
    this.boxSourceProvider = boxSourceProvider;
    assert boxReadMapperProvider != null;
    this.boxReadMapperProvider = boxReadMapperProvider;
    assert customFeedingGroupSourceProvider != null;
    this.customFeedingGroupSourceProvider = customFeedingGroupSourceProvider;
    assert customFeedingGroupReadMapperProvider != null;
    this.customFeedingGroupReadMapperProvider = customFeedingGroupReadMapperProvider;
    assert animalGynecologicalStatusSourceProvider != null;
    this.animalGynecologicalStatusSourceProvider = animalGynecologicalStatusSourceProvider;
    assert gynecologicalStatusMapperProvider != null;
    this.gynecologicalStatusMapperProvider = gynecologicalStatusMapperProvider;
  }

  /**
   * Resolves all eleven dependencies and builds a new repository on every call.
   */
  @Override
  public AnimalReadRepository get() {
    // Providers are called in the module method's parameter order. checkNotNull throws a
    // NullPointerException with this message on a null result, which cannot occur here because the
    // module method returns a newly constructed object.
    return Preconditions.checkNotNull(
      RepositoryReadModule.provideAnimalReadRepository(dbProvider.get(), animalSourceProvider.get(), animalReadMapperProvider.get(), stallSourceProvider.get(), stallReadMapperProvider.get(), boxSourceProvider.get(), boxReadMapperProvider.get(), customFeedingGroupSourceProvider.get(), customFeedingGroupReadMapperProvider.get(), animalGynecologicalStatusSourceProvider.get(), gynecologicalStatusMapperProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. Every parameter has a distinct Provider
   * type, so a misordered call fails to compile rather than wiring the wrong dependency.
   */
  public static Factory<AnimalReadRepository> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalSource> animalSourceProvider,
      Provider<AnimalReadMapper> animalReadMapperProvider,
      Provider<StallSource> stallSourceProvider,
      Provider<StallReadMapper> stallReadMapperProvider,
      Provider<BoxSource> boxSourceProvider,
      Provider<BoxReadMapper> boxReadMapperProvider,
      Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider,
      Provider<FeedingGroupReadMapper> customFeedingGroupReadMapperProvider,
      Provider<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceProvider,
      Provider<AnimalGynecologicalStatusMapper> gynecologicalStatusMapperProvider) {
    // Returns the concrete class typed as Factory<AnimalReadRepository>, so callers depend only on
    // the interface.
    return new RepositoryReadModule_ProvideAnimalReadRepositoryFactory(
        dbProvider, 
        animalSourceProvider, 
        animalReadMapperProvider, 
        stallSourceProvider, 
        stallReadMapperProvider, 
        boxSourceProvider, 
        boxReadMapperProvider, 
        customFeedingGroupSourceProvider, 
        customFeedingGroupReadMapperProvider, 
        animalGynecologicalStatusSourceProvider, 
        gynecologicalStatusMapperProvider);
  }
}
