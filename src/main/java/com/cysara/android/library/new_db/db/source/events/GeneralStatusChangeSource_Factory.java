/*
 * Supplies GeneralStatusChangeSource objects to dependency injection. The constructor stores the
 * members injector, and the null check on it runs only when assertions are enabled. Each get()
 * makes a new GeneralStatusChangeSource, applies that injector to it and returns that same object.
 * create() offers a static way to build the factory.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GeneralStatusChangeSource_Factory implements Factory<GeneralStatusChangeSource> {
  private final MembersInjector<GeneralStatusChangeSource>
      generalStatusChangeSourceMembersInjector;

  public GeneralStatusChangeSource_Factory(
      MembersInjector<GeneralStatusChangeSource> generalStatusChangeSourceMembersInjector) {
    assert generalStatusChangeSourceMembersInjector != null;
    this.generalStatusChangeSourceMembersInjector = generalStatusChangeSourceMembersInjector;
  }

  @Override
  public GeneralStatusChangeSource get() {
    // injectMembers returns the instance it was given, so the caller receives the freshly built
    // source.
    return MembersInjectors.injectMembers(
        generalStatusChangeSourceMembersInjector, new GeneralStatusChangeSource());
  }

  public static Factory<GeneralStatusChangeSource> create(
      MembersInjector<GeneralStatusChangeSource> generalStatusChangeSourceMembersInjector) {
    return new GeneralStatusChangeSource_Factory(generalStatusChangeSourceMembersInjector);
  }
}
