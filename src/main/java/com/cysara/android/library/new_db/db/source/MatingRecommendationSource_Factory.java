package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatingRecommendationSource_Factory implements Factory<MatingRecommendationSource> {
  private final MembersInjector<MatingRecommendationSource> matingRecommendationSourceMembersInjector;

  public MatingRecommendationSource_Factory(
      MembersInjector<MatingRecommendationSource> matingRecommendationSourceMembersInjector) {
    // Evaluated only when assertions are enabled; in a normal run a null injector is kept without
    // a check.
    assert matingRecommendationSourceMembersInjector != null;
    this.matingRecommendationSourceMembersInjector = matingRecommendationSourceMembersInjector;
  }

  @Override
  public MatingRecommendationSource get() {
    return MembersInjectors.injectMembers(
        matingRecommendationSourceMembersInjector, new MatingRecommendationSource());
  }

  public static Factory<MatingRecommendationSource> create(
      MembersInjector<MatingRecommendationSource> matingRecommendationSourceMembersInjector) {
    return new MatingRecommendationSource_Factory(matingRecommendationSourceMembersInjector);
  }
}
