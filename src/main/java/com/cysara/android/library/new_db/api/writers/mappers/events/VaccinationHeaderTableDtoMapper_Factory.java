/*
 * Creates VaccinationHeaderTableDtoMapper instances for Dagger. It keeps a members injector plus
 * providers for the column binder and the column source. The get method pulls a value from each
 * provider and passes them to the mapper's constructor. It hands the result through the members
 * injector and returns that same object.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VaccinationHeaderTableDtoMapper_Factory implements Factory<VaccinationHeaderTableDtoMapper> {
  private final MembersInjector<VaccinationHeaderTableDtoMapper> vaccinationHeaderTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<VaccinationHeaderSource> columnsProvider;

  public VaccinationHeaderTableDtoMapper_Factory(
      MembersInjector<VaccinationHeaderTableDtoMapper> vaccinationHeaderTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<VaccinationHeaderSource> columnsProvider) {
    // The assert statements check for null only when assertions are enabled at run time; with them
    // off, a null reaches get and fails there.
    assert vaccinationHeaderTableDtoMapperMembersInjector != null;
    this.vaccinationHeaderTableDtoMapperMembersInjector = vaccinationHeaderTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public VaccinationHeaderTableDtoMapper get() {
    // Each call creates a new mapper instance rather than reusing one.
    return MembersInjectors.injectMembers(
        vaccinationHeaderTableDtoMapperMembersInjector,
        new VaccinationHeaderTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static shortcut for the constructor, returned as Factory.
   */
  public static Factory<VaccinationHeaderTableDtoMapper> create(
      MembersInjector<VaccinationHeaderTableDtoMapper> vaccinationHeaderTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<VaccinationHeaderSource> columnsProvider) {
    return new VaccinationHeaderTableDtoMapper_Factory(vaccinationHeaderTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
