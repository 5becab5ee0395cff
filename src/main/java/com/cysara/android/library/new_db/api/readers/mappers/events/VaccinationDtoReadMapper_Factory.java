/*
 * Builds VaccinationDtoReadMapper instances for Dagger: get() constructs a new mapper from the
 * VaccinationSource that the provider returns, then passes it to the members injector so any
 * injected fields are filled before it is returned. The static create() wraps the two dependencies
 * in a factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.VaccinationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class is used by Dagger as a factory.
 * Do not change it.
 */
public final class VaccinationDtoReadMapper_Factory implements Factory<VaccinationDtoReadMapper> {
  private final MembersInjector<VaccinationDtoReadMapper> vaccinationDtoReadMapperMembersInjector;
  private final Provider<VaccinationSource> _columnsProvider;

  public VaccinationDtoReadMapper_Factory(
      MembersInjector<VaccinationDtoReadMapper> vaccinationDtoReadMapperMembersInjector,
      Provider<VaccinationSource> _columnsProvider) {
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and only fails later, inside get().
    assert vaccinationDtoReadMapperMembersInjector != null;
    this.vaccinationDtoReadMapperMembersInjector = vaccinationDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public VaccinationDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        vaccinationDtoReadMapperMembersInjector,
        new VaccinationDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<VaccinationDtoReadMapper> create(
      MembersInjector<VaccinationDtoReadMapper> vaccinationDtoReadMapperMembersInjector,
      Provider<VaccinationSource> _columnsProvider) {
    return new VaccinationDtoReadMapper_Factory(
        vaccinationDtoReadMapperMembersInjector, _columnsProvider);
  }
}
