/*
 * Supplies VaccinationHeaderSource objects through Dagger's Factory: the constructor stores a
 * MembersInjector, and get() constructs a new VaccinationHeaderSource, whose columns come solely
 * from EventSource, then passes it through the injector and returns it.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VaccinationHeaderSource_Factory implements Factory<VaccinationHeaderSource> {
  private final MembersInjector<VaccinationHeaderSource> vaccinationHeaderSourceMembersInjector;

  public VaccinationHeaderSource_Factory(MembersInjector<VaccinationHeaderSource> vaccinationHeaderSourceMembersInjector) {  
    // Rejects a null injector only when assertions are switched on.
    assert vaccinationHeaderSourceMembersInjector != null;
    this.vaccinationHeaderSourceMembersInjector = vaccinationHeaderSourceMembersInjector;
  }

  @Override
  public VaccinationHeaderSource get() {  
    return MembersInjectors.injectMembers(vaccinationHeaderSourceMembersInjector, new VaccinationHeaderSource());
  }

  public static Factory<VaccinationHeaderSource> create(MembersInjector<VaccinationHeaderSource> vaccinationHeaderSourceMembersInjector) {  
    return new VaccinationHeaderSource_Factory(vaccinationHeaderSourceMembersInjector);
  }
}
