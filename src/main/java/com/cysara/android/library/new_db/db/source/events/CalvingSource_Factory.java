/*
 * Hands out CalvingSource instances to the injection graph. The factory keeps one members
 * injector. Every get() builds a new CalvingSource with its @Inject constructor, passes it through
 * that injector and returns it; create() is a static shortcut to the same constructor.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CalvingSource_Factory implements Factory<CalvingSource> {
  private final MembersInjector<CalvingSource> calvingSourceMembersInjector;

  public CalvingSource_Factory(MembersInjector<CalvingSource> calvingSourceMembersInjector) {
    assert calvingSourceMembersInjector != null;
    this.calvingSourceMembersInjector = calvingSourceMembersInjector;
  }

  @Override
  public CalvingSource get() {
    return MembersInjectors.injectMembers(
        calvingSourceMembersInjector, new CalvingSource());
  }

  public static Factory<CalvingSource> create(
      MembersInjector<CalvingSource> calvingSourceMembersInjector) {
    return new CalvingSource_Factory(calvingSourceMembersInjector);
  }
}
