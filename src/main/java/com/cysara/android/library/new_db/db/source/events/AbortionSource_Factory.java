/*
 * Produces AbortionSource objects for the injection framework. The members injector passed in is
 * kept for the factory's lifetime. Each get() call constructs a new AbortionSource, lets that
 * injector fill its injectable members, and returns it, so instances are never reused.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AbortionSource_Factory implements Factory<AbortionSource> {
  private final MembersInjector<AbortionSource> abortionSourceMembersInjector;

  public AbortionSource_Factory(MembersInjector<AbortionSource> abortionSourceMembersInjector) {
    assert abortionSourceMembersInjector != null;
    this.abortionSourceMembersInjector = abortionSourceMembersInjector;
  }

  @Override
  public AbortionSource get() {
    return MembersInjectors.injectMembers(
        abortionSourceMembersInjector, new AbortionSource());
  }

  public static Factory<AbortionSource> create(
      MembersInjector<AbortionSource> abortionSourceMembersInjector) {
    return new AbortionSource_Factory(abortionSourceMembersInjector);
  }
}
