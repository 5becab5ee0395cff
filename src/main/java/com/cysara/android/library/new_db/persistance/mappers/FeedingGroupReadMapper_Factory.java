/*
 * Supplies FeedingGroupReadMapper instances for Dagger. It keeps a members injector and a
 * CustomFeedingGroupSource provider. Each get() call asks for a column source, builds a fresh
 * mapper with it, runs member injection on the mapper and returns it. create() only calls the
 * constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedingGroupReadMapper_Factory implements Factory<FeedingGroupReadMapper> {
  private final MembersInjector<FeedingGroupReadMapper> feedingGroupReadMapperMembersInjector;
  private final Provider<CustomFeedingGroupSource> _columnsProvider;

  public FeedingGroupReadMapper_Factory(
      MembersInjector<FeedingGroupReadMapper> feedingGroupReadMapperMembersInjector,
      Provider<CustomFeedingGroupSource> _columnsProvider) {
    // With assertions off these lines check nothing; a null injector or provider then fails when
    // get() uses it.
    assert feedingGroupReadMapperMembersInjector != null;
    this.feedingGroupReadMapperMembersInjector = feedingGroupReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public FeedingGroupReadMapper get() {
    return MembersInjectors.injectMembers(
        feedingGroupReadMapperMembersInjector,
        new FeedingGroupReadMapper(_columnsProvider.get()));
  }

  public static Factory<FeedingGroupReadMapper> create(
      MembersInjector<FeedingGroupReadMapper> feedingGroupReadMapperMembersInjector,
      Provider<CustomFeedingGroupSource> _columnsProvider) {
    return new FeedingGroupReadMapper_Factory(feedingGroupReadMapperMembersInjector, _columnsProvider);
  }
}
