/*
 * Produces TreatmentDtoReadMapper instances for Dagger. Each get() draws a
 * HealthCheckTreatmentSource from the provider, constructs a fresh mapper around it, and lets the
 * members injector process that mapper before returning it. Every call therefore yields a separate
 * object; create wraps the constructor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TreatmentDtoReadMapper_Factory implements Factory<TreatmentDtoReadMapper> {
  private final MembersInjector<TreatmentDtoReadMapper> treatmentDtoReadMapperMembersInjector;

  private final Provider<HealthCheckTreatmentSource> _columnsProvider;

  public TreatmentDtoReadMapper_Factory(
      MembersInjector<TreatmentDtoReadMapper> treatmentDtoReadMapperMembersInjector,
      Provider<HealthCheckTreatmentSource> _columnsProvider) {
    // These asserts are checked only when assertions are enabled. In a normal run a null
    // dependency is accepted here and first noticed inside get().
    assert treatmentDtoReadMapperMembersInjector != null;
    this.treatmentDtoReadMapperMembersInjector = treatmentDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public TreatmentDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        treatmentDtoReadMapperMembersInjector, new TreatmentDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<TreatmentDtoReadMapper> create(
      MembersInjector<TreatmentDtoReadMapper> treatmentDtoReadMapperMembersInjector,
      Provider<HealthCheckTreatmentSource> _columnsProvider) {
    return new TreatmentDtoReadMapper_Factory(treatmentDtoReadMapperMembersInjector, _columnsProvider);
  }
}
