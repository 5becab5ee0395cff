/*
 * Provides DoNotBreedSource instances. get() constructs a fresh one each time and runs the stored
 * members injector on it before returning it, so callers never share an instance through this
 * factory.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DoNotBreedSource_Factory implements Factory<DoNotBreedSource> {
  private final MembersInjector<DoNotBreedSource> doNotBreedSourceMembersInjector;

  public DoNotBreedSource_Factory(
      MembersInjector<DoNotBreedSource> doNotBreedSourceMembersInjector) {
    // The null check runs only when Java assertions are enabled.
    assert doNotBreedSourceMembersInjector != null;
    this.doNotBreedSourceMembersInjector = doNotBreedSourceMembersInjector;
  }

  @Override
  public DoNotBreedSource get() {
    return MembersInjectors.injectMembers(
        doNotBreedSourceMembersInjector, new DoNotBreedSource());
  }

  public static Factory<DoNotBreedSource> create(
      MembersInjector<DoNotBreedSource> doNotBreedSourceMembersInjector) {
    return new DoNotBreedSource_Factory(doNotBreedSourceMembersInjector);
  }
}
