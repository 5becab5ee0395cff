/*
 * Builds HoofCheckTreatmentTableDtoMapper objects for Dagger. get() reads a GenericColumnDtoMapper
 * and a HoofCheckTreatmentSource from the stored providers, constructs a new mapper, applies the
 * members injector and returns the injected object. The providers and injector are stored once and
 * shared by all calls, so each get() yields a separate mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoofCheckTreatmentTableDtoMapper_Factory implements Factory<HoofCheckTreatmentTableDtoMapper> {
  /**
   * Used only in get(), after the constructor has finished.
   */
  private final MembersInjector<HoofCheckTreatmentTableDtoMapper> hoofCheckTreatmentTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<HoofCheckTreatmentSource> columnsProvider;

  public HoofCheckTreatmentTableDtoMapper_Factory(
      MembersInjector<HoofCheckTreatmentTableDtoMapper> hoofCheckTreatmentTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HoofCheckTreatmentSource> columnsProvider) {
    // Checked only when Java assertions are enabled; otherwise a null dependency shows up at
    // get().
    assert hoofCheckTreatmentTableDtoMapperMembersInjector != null;
    this.hoofCheckTreatmentTableDtoMapperMembersInjector = hoofCheckTreatmentTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public HoofCheckTreatmentTableDtoMapper get() {
    // Both providers are read on each call, so the mapper gets whatever they return at that time.
    return MembersInjectors.injectMembers(
        hoofCheckTreatmentTableDtoMapperMembersInjector,
        new HoofCheckTreatmentTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static helper with the same effect as the constructor, returning the Factory interface for the
   * wiring code.
   */
  public static Factory<HoofCheckTreatmentTableDtoMapper> create(
      MembersInjector<HoofCheckTreatmentTableDtoMapper> hoofCheckTreatmentTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HoofCheckTreatmentSource> columnsProvider) {
    return new HoofCheckTreatmentTableDtoMapper_Factory(
        hoofCheckTreatmentTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
