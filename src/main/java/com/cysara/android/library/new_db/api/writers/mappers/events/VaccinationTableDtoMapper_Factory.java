/*
 * Creates VaccinationTableDtoMapper instances for Dagger from a members injector and two
 * providers, one for the column binder and one for the column source. Each get call reads both
 * providers, builds the mapper with them and passes it through the members injector before
 * returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VaccinationTableDtoMapper_Factory implements Factory<VaccinationTableDtoMapper> {
  private final MembersInjector<VaccinationTableDtoMapper> vaccinationTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<VaccinationSource> columnsProvider;

  public VaccinationTableDtoMapper_Factory(
      MembersInjector<VaccinationTableDtoMapper> vaccinationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<VaccinationSource> columnsProvider) {
    // Null checks that run only with assertions enabled; without them a missing dependency shows
    // up only when get is called.
    assert vaccinationTableDtoMapperMembersInjector != null;
    this.vaccinationTableDtoMapperMembersInjector = vaccinationTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public VaccinationTableDtoMapper get() {
    // Every call returns a separately constructed mapper, and the providers are read again each
    // time.
    return MembersInjectors.injectMembers(
        vaccinationTableDtoMapperMembersInjector,
        new VaccinationTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static factory method mirroring the constructor, returning the Factory interface.
   */
  public static Factory<VaccinationTableDtoMapper> create(
      MembersInjector<VaccinationTableDtoMapper> vaccinationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<VaccinationSource> columnsProvider) {
    return new VaccinationTableDtoMapper_Factory(vaccinationTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
