/*
 * Dagger factory for HoofCheckTreatmentSource. get() calls the @Inject constructor and then
 * applies the stored members injector, so each call yields a new object. create() builds a factory
 * around a supplied injector.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HoofCheckTreatmentSource_Factory implements Factory<HoofCheckTreatmentSource> {
  private final MembersInjector<HoofCheckTreatmentSource> hoofCheckTreatmentSourceMembersInjector;

  public HoofCheckTreatmentSource_Factory(MembersInjector<HoofCheckTreatmentSource> hoofCheckTreatmentSourceMembersInjector) {
    // Only evaluated when assertions are enabled.
    assert hoofCheckTreatmentSourceMembersInjector != null;
    this.hoofCheckTreatmentSourceMembersInjector = hoofCheckTreatmentSourceMembersInjector;
  }

  @Override
  public HoofCheckTreatmentSource get() {
    return MembersInjectors.injectMembers(hoofCheckTreatmentSourceMembersInjector, new HoofCheckTreatmentSource());
  }

  public static Factory<HoofCheckTreatmentSource> create(MembersInjector<HoofCheckTreatmentSource> hoofCheckTreatmentSourceMembersInjector) {
    return new HoofCheckTreatmentSource_Factory(hoofCheckTreatmentSourceMembersInjector);
  }
}
