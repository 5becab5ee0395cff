/*
 * Supplies ReproductiveHealthCheckSource objects through Dagger: create() wraps a MembersInjector
 * in this factory, and get() builds a new source with the no-argument constructor, whose columns
 * are all set up by then, and then applies the injector. Each get() therefore returns a separate
 * object with its own column and trigger lists.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReproductiveHealthCheckSource_Factory implements Factory<ReproductiveHealthCheckSource> {
  private final MembersInjector<ReproductiveHealthCheckSource> reproductiveHealthCheckSourceMembersInjector;

  public ReproductiveHealthCheckSource_Factory(MembersInjector<ReproductiveHealthCheckSource> reproductiveHealthCheckSourceMembersInjector) {  
    // Effective only with assertions enabled; otherwise a null injector is stored as is.
    assert reproductiveHealthCheckSourceMembersInjector != null;
    this.reproductiveHealthCheckSourceMembersInjector = reproductiveHealthCheckSourceMembersInjector;
  }

  @Override
  public ReproductiveHealthCheckSource get() {  
    return MembersInjectors.injectMembers(reproductiveHealthCheckSourceMembersInjector, new ReproductiveHealthCheckSource());
  }

  public static Factory<ReproductiveHealthCheckSource> create(MembersInjector<ReproductiveHealthCheckSource> reproductiveHealthCheckSourceMembersInjector) {  
    return new ReproductiveHealthCheckSource_Factory(reproductiveHealthCheckSourceMembersInjector);
  }
}
