/*
 * Produces PregnancyCheckTableDtoMapper objects for Dagger. The constructor saves a members
 * injector and the providers for GenericColumnDtoMapper and PregnancyCheckSource. Each get call
 * takes one value from each provider, constructs the mapper with them and passes the result
 * through MembersInjectors.injectMembers with the saved injector, returning what that call gives
 * back. create wraps the constructor as a static method.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PregnancyCheckTableDtoMapper_Factory
    implements Factory<PregnancyCheckTableDtoMapper> {
  private final MembersInjector<PregnancyCheckTableDtoMapper>
      pregnancyCheckTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<PregnancyCheckSource> columnsProvider;

  public PregnancyCheckTableDtoMapper_Factory(
      MembersInjector<PregnancyCheckTableDtoMapper> pregnancyCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PregnancyCheckSource> columnsProvider) {
    // Assertions are checked only when enabled for the JVM, so with the default settings a null
    // argument is not caught here.
    assert pregnancyCheckTableDtoMapperMembersInjector != null;
    this.pregnancyCheckTableDtoMapperMembersInjector = pregnancyCheckTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public PregnancyCheckTableDtoMapper get() {
    // The mapper is rebuilt on every call, and the providers decide whether its dependencies are
    // fresh or shared.
    return MembersInjectors.injectMembers(
        pregnancyCheckTableDtoMapperMembersInjector,
        new PregnancyCheckTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<PregnancyCheckTableDtoMapper> create(
      MembersInjector<PregnancyCheckTableDtoMapper> pregnancyCheckTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<PregnancyCheckSource> columnsProvider) {
    return new PregnancyCheckTableDtoMapper_Factory(
        pregnancyCheckTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
