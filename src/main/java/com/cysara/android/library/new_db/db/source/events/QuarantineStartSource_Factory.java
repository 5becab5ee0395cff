/*
 * Supplies QuarantineStartSource objects to Dagger: the constructor keeps a MembersInjector, and
 * get() creates a new QuarantineStartSource and runs the injector on it before returning it.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuarantineStartSource_Factory implements Factory<QuarantineStartSource> {
  private final MembersInjector<QuarantineStartSource> quarantineStartSourceMembersInjector;

  public QuarantineStartSource_Factory(MembersInjector<QuarantineStartSource> quarantineStartSourceMembersInjector) {  
    // This check is active only when assertions are enabled.
    assert quarantineStartSourceMembersInjector != null;
    this.quarantineStartSourceMembersInjector = quarantineStartSourceMembersInjector;
  }

  @Override
  public QuarantineStartSource get() {  
    return MembersInjectors.injectMembers(quarantineStartSourceMembersInjector, new QuarantineStartSource());
  }

  public static Factory<QuarantineStartSource> create(MembersInjector<QuarantineStartSource> quarantineStartSourceMembersInjector) {  
    return new QuarantineStartSource_Factory(quarantineStartSourceMembersInjector);
  }
}
