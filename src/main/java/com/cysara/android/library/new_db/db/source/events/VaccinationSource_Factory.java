/*
 * Supplies VaccinationSource objects to Dagger: get() creates a VaccinationSource, runs the stored
 * MembersInjector on it and returns the result, so each call gives a new instance.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VaccinationSource_Factory implements Factory<VaccinationSource> {
  private final MembersInjector<VaccinationSource> vaccinationSourceMembersInjector;

  public VaccinationSource_Factory(MembersInjector<VaccinationSource> vaccinationSourceMembersInjector) {  
    // The check holds only under enabled assertions.
    assert vaccinationSourceMembersInjector != null;
    this.vaccinationSourceMembersInjector = vaccinationSourceMembersInjector;
  }

  @Override
  public VaccinationSource get() {  
    return MembersInjectors.injectMembers(vaccinationSourceMembersInjector, new VaccinationSource());
  }

  public static Factory<VaccinationSource> create(MembersInjector<VaccinationSource> vaccinationSourceMembersInjector) {  
    return new VaccinationSource_Factory(vaccinationSourceMembersInjector);
  }
}
