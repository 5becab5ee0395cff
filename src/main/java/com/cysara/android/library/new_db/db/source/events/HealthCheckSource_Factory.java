/*
 * Dagger factory for HealthCheckSource. get() constructs a new instance and runs it through the
 * members injector held since construction, so each call yields a separate object. create() wraps
 * an injector in a new factory.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HealthCheckSource_Factory implements Factory<HealthCheckSource> {
  private final MembersInjector<HealthCheckSource> healthCheckSourceMembersInjector;

  public HealthCheckSource_Factory(MembersInjector<HealthCheckSource> healthCheckSourceMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as is.
    assert healthCheckSourceMembersInjector != null;
    this.healthCheckSourceMembersInjector = healthCheckSourceMembersInjector;
  }

  @Override
  public HealthCheckSource get() {
    return MembersInjectors.injectMembers(healthCheckSourceMembersInjector, new HealthCheckSource());
  }

  public static Factory<HealthCheckSource> create(MembersInjector<HealthCheckSource> healthCheckSourceMembersInjector) {
    return new HealthCheckSource_Factory(healthCheckSourceMembersInjector);
  }
}
