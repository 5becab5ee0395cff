/*
 * Supplies PenAnimalSource objects on request. Each get() call builds a new instance with the
 * no-argument constructor, passes it through the stored members injector, and returns it, so this
 * factory caches and shares nothing between calls.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PenAnimalSource_Factory implements Factory<PenAnimalSource> {
  private final MembersInjector<PenAnimalSource> penAnimalSourceMembersInjector;

  public PenAnimalSource_Factory(MembersInjector<PenAnimalSource> penAnimalSourceMembersInjector) {
    // The check only runs when the JVM has assertions enabled; otherwise a null injector is stored
    // as it is.
    assert penAnimalSourceMembersInjector != null;
    this.penAnimalSourceMembersInjector = penAnimalSourceMembersInjector;
  }

  @Override
  public PenAnimalSource get() {
    return MembersInjectors.injectMembers(
        penAnimalSourceMembersInjector, new PenAnimalSource());
  }

  public static Factory<PenAnimalSource> create(
      MembersInjector<PenAnimalSource> penAnimalSourceMembersInjector) {
    return new PenAnimalSource_Factory(penAnimalSourceMembersInjector);
  }
}
