/*
 * Builds VaccinationHeaderDtoReadMapper instances for Dagger: get() creates a mapper from the
 * VaccinationHeaderSource that the provider returns, then runs the members injector on it before
 * returning it. The static create() packages both dependencies into a factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class is used by Dagger as a factory.
 * Do not change it.
 */
public final class VaccinationHeaderDtoReadMapper_Factory implements Factory<VaccinationHeaderDtoReadMapper> {
  private final MembersInjector<VaccinationHeaderDtoReadMapper> vaccinationHeaderDtoReadMapperMembersInjector;
  private final Provider<VaccinationHeaderSource> _columnsProvider;

  public VaccinationHeaderDtoReadMapper_Factory(
      MembersInjector<VaccinationHeaderDtoReadMapper> vaccinationHeaderDtoReadMapperMembersInjector,
      Provider<VaccinationHeaderSource> _columnsProvider) {
    // The asserts only check when assertions are enabled; otherwise a null argument fails later,
    // in get().
    assert vaccinationHeaderDtoReadMapperMembersInjector != null;
    this.vaccinationHeaderDtoReadMapperMembersInjector = vaccinationHeaderDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public VaccinationHeaderDtoReadMapper get() {
    // A new mapper is built on every call; whether the VaccinationHeaderSource is shared depends
    // on the provider.
    return MembersInjectors.injectMembers(
        vaccinationHeaderDtoReadMapperMembersInjector,
        new VaccinationHeaderDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<VaccinationHeaderDtoReadMapper> create(
      MembersInjector<VaccinationHeaderDtoReadMapper> vaccinationHeaderDtoReadMapperMembersInjector,
      Provider<VaccinationHeaderSource> _columnsProvider) {
    return new VaccinationHeaderDtoReadMapper_Factory(
        vaccinationHeaderDtoReadMapperMembersInjector, _columnsProvider);
  }
}
