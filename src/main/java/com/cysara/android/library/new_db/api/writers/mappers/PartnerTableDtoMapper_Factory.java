/*
 * Dagger factory for PartnerTableDtoMapper. get() takes a GenericColumnDtoMapper and a
 * PartnerSource from its providers, constructs a new mapper, and runs the members injector on it
 * before returning it. The static create() builds the same factory, returned through the Factory
 * interface.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.PartnerSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class PartnerTableDtoMapper_Factory implements Factory<PartnerTableDtoMapper> {
  private final MembersInjector<PartnerTableDtoMapper> partnerTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<PartnerSource> columnsProvider;

  public PartnerTableDtoMapper_Factory(
      MembersInjector<PartnerTableDtoMapper> partnerTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PartnerSource> columnsProvider) {
    // The asserts check for null only when assertions are enabled; with them off, a null provider
    // is stored and fails later in get().
    assert partnerTableDtoMapperMembersInjector != null;
    this.partnerTableDtoMapperMembersInjector = partnerTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public PartnerTableDtoMapper get() {
    // Each call constructs a new mapper; whether the column mapper and source it receives are
    // shared depends on their providers.
    return MembersInjectors.injectMembers(
        partnerTableDtoMapperMembersInjector,
        new PartnerTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<PartnerTableDtoMapper> create(
      MembersInjector<PartnerTableDtoMapper> partnerTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PartnerSource> columnsProvider) {
    return new PartnerTableDtoMapper_Factory(
        partnerTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
