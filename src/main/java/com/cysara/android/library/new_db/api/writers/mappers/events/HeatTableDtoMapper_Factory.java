/*
 * Builds HeatTableDtoMapper objects for Dagger. Each get() call reads a GenericColumnDtoMapper and
 * a HeatSource from the providers, creates a new mapper and runs the members injector on it before
 * returning it. The providers and injector are set once in the constructor and shared by every
 * call.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HeatSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeatTableDtoMapper_Factory implements Factory<HeatTableDtoMapper> {
  /**
   * Runs only after construction in get(), never on its own.
   */
  private final MembersInjector<HeatTableDtoMapper> heatTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<HeatSource> columnsProvider;

  public HeatTableDtoMapper_Factory(
      MembersInjector<HeatTableDtoMapper> heatTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HeatSource> columnsProvider) {
    // These asserts only run with assertions enabled; otherwise nulls pass through until get().
    assert heatTableDtoMapperMembersInjector != null;
    this.heatTableDtoMapperMembersInjector = heatTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public HeatTableDtoMapper get() {
    // Builds a new mapper on every call instead of caching one.
    return MembersInjectors.injectMembers(
        heatTableDtoMapperMembersInjector,
        new HeatTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<HeatTableDtoMapper> create(
      MembersInjector<HeatTableDtoMapper> heatTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<HeatSource> columnsProvider) {
    return new HeatTableDtoMapper_Factory(heatTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
