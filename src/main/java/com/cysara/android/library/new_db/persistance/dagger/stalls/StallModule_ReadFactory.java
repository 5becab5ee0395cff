/*
 * Turns the static StallModule.read method into a Provider of the Stall read repository. It stores
 * seven upstream providers at construction. On every get() it asks each of them for a value and
 * passes the results to read, so nothing is cached between calls. DaggerStallComponent builds one
 * instance through create() and calls get() from repo().
 */
package com.cysara.android.library.new_db.persistance.dagger.stalls;

import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IReadEntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class StallModule_ReadFactory implements Factory<IReadEntityRepository<Stall>> {
  /**
   * Held as providers rather than values so that each get() fetches dependencies afresh; the field
   * order mirrors the parameters of StallModule.read.
   */
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<StallSource> stallSourceProvider;
  private final Provider<StallReadMapper> stallReadMapperProvider;
  private final Provider<BoxSource> boxSourceProvider;
  private final Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;
  private final Provider<BoxReadMapper> boxMapperProvider;
  private final Provider<FeedingGroupReadMapper> feedingGroupMapperProvider;

  public StallModule_ReadFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<StallSource> stallSourceProvider,
      Provider<StallReadMapper> stallReadMapperProvider,
      Provider<BoxSource> boxSourceProvider,
      Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider,
      Provider<BoxReadMapper> boxMapperProvider,
      Provider<FeedingGroupReadMapper> feedingGroupMapperProvider) {
    // These asserts only fire when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later with NullPointerException when get() calls it.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert stallSourceProvider != null;
    this.stallSourceProvider = stallSourceProvider;
    assert stallReadMapperProvider != null;
    this.stallReadMapperProvider = stallReadMapperProvider;
    assert boxSourceProvider != null;
    this.boxSourceProvider = boxSourceProvider;
    assert customFeedingGroupSourceProvider != null;
    this.customFeedingGroupSourceProvider = customFeedingGroupSourceProvider;
    assert boxMapperProvider != null;
    this.boxMapperProvider = boxMapperProvider;
    assert feedingGroupMapperProvider != null;
    this.feedingGroupMapperProvider = feedingGroupMapperProvider;
  }

  @Override
  public IReadEntityRepository<Stall> get() {
    // Java evaluates the seven get() calls left to right, so the database handle is fetched first;
    // an exception from any provider stops the call before read runs, and no repository is built.
    return Preconditions.checkNotNull(
        StallModule.read(
            dbProvider.get(),
            stallSourceProvider.get(),
            stallReadMapperProvider.get(),
            boxSourceProvider.get(),
            customFeedingGroupSourceProvider.get(),
            boxMapperProvider.get(),
            feedingGroupMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerStallComponent.initialize; it passes its arguments unchanged
   * to the constructor.
   */
  public static Factory<IReadEntityRepository<Stall>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<StallSource> stallSourceProvider,
      Provider<StallReadMapper> stallReadMapperProvider,
      Provider<BoxSource> boxSourceProvider,
      Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider,
      Provider<BoxReadMapper> boxMapperProvider,
      Provider<FeedingGroupReadMapper> feedingGroupMapperProvider) {
    return new StallModule_ReadFactory(
        dbProvider,
        stallSourceProvider,
        stallReadMapperProvider,
        boxSourceProvider,
        customFeedingGroupSourceProvider,
        boxMapperProvider,
        feedingGroupMapperProvider);
  }
}
