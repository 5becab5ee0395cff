/*
 * Builds HoofCheckTableDtoMapper objects for Dagger. get() takes a GenericColumnDtoMapper and a
 * HoofCheckSource from the stored providers, passes them to a new mapper's constructor, then runs
 * the members injector and returns the injected object. The providers and injector are fixed at
 * construction and reused for every call.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoofCheckTableDtoMapper_Factory implements Factory<HoofCheckTableDtoMapper> {
  /**
   * Applied after the constructor, so injected members are set on a fully built mapper.
   */
  private final MembersInjector<HoofCheckTableDtoMapper> hoofCheckTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<HoofCheckSource> columnsProvider;

  public HoofCheckTableDtoMapper_Factory(
      MembersInjector<HoofCheckTableDtoMapper> hoofCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HoofCheckSource> columnsProvider) {
    // Only enforced when assertions are enabled; otherwise a null fails later inside get().
    assert hoofCheckTableDtoMapperMembersInjector != null;
    this.hoofCheckTableDtoMapperMembersInjector = hoofCheckTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public HoofCheckTableDtoMapper get() {
    // Each call produces a separate mapper object.
    return MembersInjectors.injectMembers(
        hoofCheckTableDtoMapperMembersInjector,
        new HoofCheckTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<HoofCheckTableDtoMapper> create(
      MembersInjector<HoofCheckTableDtoMapper> hoofCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HoofCheckSource> columnsProvider) {
    return new HoofCheckTableDtoMapper_Factory(
        hoofCheckTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
