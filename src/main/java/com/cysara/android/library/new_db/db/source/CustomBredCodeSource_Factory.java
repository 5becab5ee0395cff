/*
 * Supplies CustomBredCodeSource objects to Dagger: every get() call builds a new instance with its
 * no-argument constructor, runs the stored members injector on it, and returns that same instance.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CustomBredCodeSource_Factory implements Factory<CustomBredCodeSource> {
  private final MembersInjector<CustomBredCodeSource> customBredCodeSourceMembersInjector;

  public CustomBredCodeSource_Factory(
      MembersInjector<CustomBredCodeSource> customBredCodeSourceMembersInjector) {
    // The assert only runs when the JVM has assertions enabled (-ea); otherwise a null injector is
    // stored without any check.
    assert customBredCodeSourceMembersInjector != null;
    this.customBredCodeSourceMembersInjector = customBredCodeSourceMembersInjector;
  }

  @Override
  public CustomBredCodeSource get() {
    return MembersInjectors.injectMembers(
        customBredCodeSourceMembersInjector, new CustomBredCodeSource());
  }

  /**
   * Static shortcut for the constructor, returned as the plain Factory type.
   */
  public static Factory<CustomBredCodeSource> create(
      MembersInjector<CustomBredCodeSource> customBredCodeSourceMembersInjector) {
    return new CustomBredCodeSource_Factory(customBredCodeSourceMembersInjector);
  }
}
