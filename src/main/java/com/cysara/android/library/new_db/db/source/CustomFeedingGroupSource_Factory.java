package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces CustomFeedingGroupSource objects for Dagger. get() never caches: each call runs the
 * no-argument constructor, gives the result to the members injector held in the final field, and
 * returns that object. The static create method is the same as calling the constructor.
 */
public final class CustomFeedingGroupSource_Factory implements Factory<CustomFeedingGroupSource> {
  private final MembersInjector<CustomFeedingGroupSource> customFeedingGroupSourceMembersInjector;

  public CustomFeedingGroupSource_Factory(
      MembersInjector<CustomFeedingGroupSource> customFeedingGroupSourceMembersInjector) {
    // Checked only with assertions on (-ea); otherwise a null injector passes through unchecked.
    assert customFeedingGroupSourceMembersInjector != null;
    this.customFeedingGroupSourceMembersInjector = customFeedingGroupSourceMembersInjector;
  }

  @Override
  public CustomFeedingGroupSource get() {
    return MembersInjectors.injectMembers(
        customFeedingGroupSourceMembersInjector, new CustomFeedingGroupSource());
  }

  public static Factory<CustomFeedingGroupSource> create(
      MembersInjector<CustomFeedingGroupSource> customFeedingGroupSourceMembersInjector) {
    return new CustomFeedingGroupSource_Factory(customFeedingGroupSourceMembersInjector);
  }
}
