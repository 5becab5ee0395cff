/*
 * Dagger factory for MatingRecommendationMapper. Each get() asks the MatingRecommendationSource
 * provider for a source, constructs a mapper with it, applies the members injector to that
 * instance and returns it. create builds the factory from the same two dependencies. The asserts
 * only guard against null arguments when the JVM runs with assertions enabled.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatingRecommendationMapper_Factory implements Factory<MatingRecommendationMapper> {
  private final MembersInjector<MatingRecommendationMapper> matingRecommendationMapperMembersInjector;
  private final Provider<MatingRecommendationSource> _columnsProvider;

  public MatingRecommendationMapper_Factory(
      MembersInjector<MatingRecommendationMapper> matingRecommendationMapperMembersInjector,
      Provider<MatingRecommendationSource> _columnsProvider) {
    assert matingRecommendationMapperMembersInjector != null;
    this.matingRecommendationMapperMembersInjector = matingRecommendationMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public MatingRecommendationMapper get() {
    // injectMembers runs the members injector on the new mapper and hands back the same instance,
    // so construction and field injection happen together in one call.
    return MembersInjectors.injectMembers(
        matingRecommendationMapperMembersInjector,
        new MatingRecommendationMapper(_columnsProvider.get()));
  }

  /**
   * Static convenience method that forwards both arguments to the constructor.
   */
  public static Factory<MatingRecommendationMapper> create(
      MembersInjector<MatingRecommendationMapper> matingRecommendationMapperMembersInjector,
      Provider<MatingRecommendationSource> _columnsProvider) {
    return new MatingRecommendationMapper_Factory(
        matingRecommendationMapperMembersInjector, _columnsProvider);
  }
}
