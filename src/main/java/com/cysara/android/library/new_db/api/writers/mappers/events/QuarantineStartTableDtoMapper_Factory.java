/*
 * Builds QuarantineStartTableDtoMapper objects for Dagger. The members injector and the providers
 * for GenericColumnDtoMapper and QuarantineStartSource are fixed when the factory is constructed.
 * On get, one value is taken from each provider, the mapper is constructed from them and the
 * stored injector is run over it before it is returned. create builds a factory from the same
 * three arguments, just as the constructor does.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuarantineStartTableDtoMapper_Factory
    implements Factory<QuarantineStartTableDtoMapper> {
  private final MembersInjector<QuarantineStartTableDtoMapper>
      quarantineStartTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<QuarantineStartSource> columnsProvider;

  public QuarantineStartTableDtoMapper_Factory(
      MembersInjector<QuarantineStartTableDtoMapper> quarantineStartTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<QuarantineStartSource> columnsProvider) {
    // The JVM skips assert statements unless assertions are enabled, so these checks guard against
    // null arguments only in runs with assertions turned on.
    assert quarantineStartTableDtoMapperMembersInjector != null;
    this.quarantineStartTableDtoMapperMembersInjector = quarantineStartTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public QuarantineStartTableDtoMapper get() {
    // A separate mapper comes back from each call, because the factory constructs one on every
    // call and never keeps it.
    return MembersInjectors.injectMembers(
        quarantineStartTableDtoMapperMembersInjector,
        new QuarantineStartTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<QuarantineStartTableDtoMapper> create(
      MembersInjector<QuarantineStartTableDtoMapper> quarantineStartTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<QuarantineStartSource> columnsProvider) {
    return new QuarantineStartTableDtoMapper_Factory(
        quarantineStartTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
