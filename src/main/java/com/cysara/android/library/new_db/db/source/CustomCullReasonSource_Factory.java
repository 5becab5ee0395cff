/*
 * Gives Dagger CustomCullReasonSource instances: get() calls the no-argument constructor each
 * time, so no instance is shared, then passes the object through the members injector captured at
 * construction and returns it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomCullReasonSource_Factory implements Factory<CustomCullReasonSource> {
  private final MembersInjector<CustomCullReasonSource> customCullReasonSourceMembersInjector;

  public CustomCullReasonSource_Factory(
      MembersInjector<CustomCullReasonSource> customCullReasonSourceMembersInjector) {
    // This null check is active only under -ea; with assertions off, any value, null included, is
    // kept.
    assert customCullReasonSourceMembersInjector != null;
    this.customCullReasonSourceMembersInjector = customCullReasonSourceMembersInjector;
  }

  @Override
  public CustomCullReasonSource get() {
    return MembersInjectors.injectMembers(
        customCullReasonSourceMembersInjector, new CustomCullReasonSource());
  }

  /**
   * Equivalent to new CustomCullReasonSource_Factory(injector), typed as Factory.
   */
  public static Factory<CustomCullReasonSource> create(
      MembersInjector<CustomCullReasonSource> customCullReasonSourceMembersInjector) {
    return new CustomCullReasonSource_Factory(customCullReasonSourceMembersInjector);
  }
}
