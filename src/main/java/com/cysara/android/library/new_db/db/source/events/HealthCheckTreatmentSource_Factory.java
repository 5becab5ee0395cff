/*
 * Dagger factory for HealthCheckTreatmentSource. Each get() call builds a new instance with the
 * @Inject constructor and then applies the stored members injector to it. create() wraps a given
 * injector in a new factory for Dagger's graph to hold.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HealthCheckTreatmentSource_Factory implements Factory<HealthCheckTreatmentSource> {
  private final MembersInjector<HealthCheckTreatmentSource> healthCheckTreatmentSourceMembersInjector;

  public HealthCheckTreatmentSource_Factory(MembersInjector<HealthCheckTreatmentSource> healthCheckTreatmentSourceMembersInjector) {
    // The null check applies only when JVM assertions are enabled.
    assert healthCheckTreatmentSourceMembersInjector != null;
    this.healthCheckTreatmentSourceMembersInjector = healthCheckTreatmentSourceMembersInjector;
  }

  @Override
  public HealthCheckTreatmentSource get() {
    return MembersInjectors.injectMembers(healthCheckTreatmentSourceMembersInjector, new HealthCheckTreatmentSource());
  }

  public static Factory<HealthCheckTreatmentSource> create(MembersInjector<HealthCheckTreatmentSource> healthCheckTreatmentSourceMembersInjector) {
    return new HealthCheckTreatmentSource_Factory(healthCheckTreatmentSourceMembersInjector);
  }
}
