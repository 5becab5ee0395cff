/*
 * Supplies QuarantineEndSource objects through Dagger's Factory: create() and the constructor
 * store the MembersInjector, and get() applies it to a new QuarantineEndSource each time.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuarantineEndSource_Factory implements Factory<QuarantineEndSource> {
  private final MembersInjector<QuarantineEndSource> quarantineEndSourceMembersInjector;

  public QuarantineEndSource_Factory(MembersInjector<QuarantineEndSource> quarantineEndSourceMembersInjector) {  
    // The assert only runs with assertions enabled, so it is not a runtime guarantee that the
    // injector is non-null.
    assert quarantineEndSourceMembersInjector != null;
    this.quarantineEndSourceMembersInjector = quarantineEndSourceMembersInjector;
  }

  @Override
  public QuarantineEndSource get() {  
    return MembersInjectors.injectMembers(quarantineEndSourceMembersInjector, new QuarantineEndSource());
  }

  public static Factory<QuarantineEndSource> create(MembersInjector<QuarantineEndSource> quarantineEndSourceMembersInjector) {  
    return new QuarantineEndSource_Factory(quarantineEndSourceMembersInjector);
  }
}
