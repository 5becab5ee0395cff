/*
 * Dagger factory that produces FarmSettingsTableDtoMapper objects. It stores a members injector
 * and providers for the column mapper and the FarmSettingsSource. Each get() builds a new mapper
 * from the current provider values, runs member injection and returns the result. create is a
 * static alternative to calling the constructor.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FarmSettingsTableDtoMapper_Factory implements Factory<FarmSettingsTableDtoMapper> {
  private final MembersInjector<FarmSettingsTableDtoMapper> farmSettingsTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<FarmSettingsSource> columnsProvider;

  public FarmSettingsTableDtoMapper_Factory(
      MembersInjector<FarmSettingsTableDtoMapper> farmSettingsTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<FarmSettingsSource> columnsProvider) {
    // These asserts guard against null only when assertions are turned on; otherwise the nulls are
    // stored and break the first get().
    assert farmSettingsTableDtoMapperMembersInjector != null;
    this.farmSettingsTableDtoMapperMembersInjector = farmSettingsTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public FarmSettingsTableDtoMapper get() {
    // Each call asks both providers again; whether the returned objects are shared or new is
    // decided by the providers, not by this factory.
    return MembersInjectors.injectMembers(
        farmSettingsTableDtoMapperMembersInjector,
        new FarmSettingsTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<FarmSettingsTableDtoMapper> create(
      MembersInjector<FarmSettingsTableDtoMapper> farmSettingsTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<FarmSettingsSource> columnsProvider) {
    return new FarmSettingsTableDtoMapper_Factory(
        farmSettingsTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
