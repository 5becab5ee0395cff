/*
 * Supplies TemporaryEventSource objects for injection. The constructor keeps one members injector,
 * and every get() call builds a fresh temporary event source, runs that injector on it and returns
 * it, so nothing is cached between calls; create() is the static way to obtain a factory.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TemporaryEventSource_Factory implements Factory<TemporaryEventSource> {
  private final MembersInjector<TemporaryEventSource> temporaryEventSourceMembersInjector;

  public TemporaryEventSource_Factory(
      MembersInjector<TemporaryEventSource> temporaryEventSourceMembersInjector) {
    // Takes effect only with assertions enabled; otherwise a null argument is stored.
    assert temporaryEventSourceMembersInjector != null;
    this.temporaryEventSourceMembersInjector = temporaryEventSourceMembersInjector;
  }

  @Override
  public TemporaryEventSource get() {
    return MembersInjectors.injectMembers(
        temporaryEventSourceMembersInjector, new TemporaryEventSource());
  }

  public static Factory<TemporaryEventSource> create(
      MembersInjector<TemporaryEventSource> temporaryEventSourceMembersInjector) {
    return new TemporaryEventSource_Factory(temporaryEventSourceMembersInjector);
  }
}
