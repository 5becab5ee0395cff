package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates FarmSettingsSource objects for Dagger: get() runs the no-argument constructor on every
 * call, gives the new object to the stored members injector, and returns it.
 */
public final class FarmSettingsSource_Factory implements Factory<FarmSettingsSource> {
  private final MembersInjector<FarmSettingsSource> farmSettingsSourceMembersInjector;

  public FarmSettingsSource_Factory(
      MembersInjector<FarmSettingsSource> farmSettingsSourceMembersInjector) {
    // Checked only when assertions are enabled; otherwise null is stored as is.
    assert farmSettingsSourceMembersInjector != null;
    this.farmSettingsSourceMembersInjector = farmSettingsSourceMembersInjector;
  }

  @Override
  public FarmSettingsSource get() {
    return MembersInjectors.injectMembers(
        farmSettingsSourceMembersInjector, new FarmSettingsSource());
  }

  /**
   * Static path to a new factory; the same as the public constructor.
   */
  public static Factory<FarmSettingsSource> create(
      MembersInjector<FarmSettingsSource> farmSettingsSourceMembersInjector) {
    return new FarmSettingsSource_Factory(farmSettingsSourceMembersInjector);
  }
}
