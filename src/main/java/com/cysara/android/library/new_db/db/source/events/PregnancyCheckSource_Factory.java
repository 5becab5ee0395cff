/*
 * Supplies PregnancyCheckSource objects to Dagger: the factory keeps one MembersInjector, and
 * get() pairs a freshly constructed PregnancyCheckSource with that injector, so no instance is
 * shared between calls.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PregnancyCheckSource_Factory implements Factory<PregnancyCheckSource> {
  private final MembersInjector<PregnancyCheckSource> pregnancyCheckSourceMembersInjector;

  public PregnancyCheckSource_Factory(MembersInjector<PregnancyCheckSource> pregnancyCheckSourceMembersInjector) {  
    // Guards the injector only under enabled assertions; with them off, a null reaches the field
    // and surfaces when get() runs.
    assert pregnancyCheckSourceMembersInjector != null;
    this.pregnancyCheckSourceMembersInjector = pregnancyCheckSourceMembersInjector;
  }

  @Override
  public PregnancyCheckSource get() {  
    return MembersInjectors.injectMembers(pregnancyCheckSourceMembersInjector, new PregnancyCheckSource());
  }

  public static Factory<PregnancyCheckSource> create(MembersInjector<PregnancyCheckSource> pregnancyCheckSourceMembersInjector) {  
    return new PregnancyCheckSource_Factory(pregnancyCheckSourceMembersInjector);
  }
}
