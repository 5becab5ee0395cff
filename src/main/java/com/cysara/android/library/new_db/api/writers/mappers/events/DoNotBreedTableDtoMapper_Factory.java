/*
 * Supplies DoNotBreedTableDtoMapper instances to Dagger. The factory keeps a members injector and
 * providers for the column mapper and the do-not-breed column source. Each get() pulls one value
 * from each provider, constructs the mapper, and returns it after member injection has run.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DoNotBreedTableDtoMapper_Factory implements Factory<DoNotBreedTableDtoMapper> {
  private final MembersInjector<DoNotBreedTableDtoMapper> doNotBreedTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<DoNotBreedSource> columnsProvider;

  public DoNotBreedTableDtoMapper_Factory(MembersInjector<DoNotBreedTableDtoMapper> doNotBreedTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<DoNotBreedSource> columnsProvider) {  
    // Enforced only when assertions are enabled; in a normal run a null injector or provider is
    // accepted here and fails later when get() dereferences it.
    assert doNotBreedTableDtoMapperMembersInjector != null;
    this.doNotBreedTableDtoMapperMembersInjector = doNotBreedTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public DoNotBreedTableDtoMapper get() {  
    // The providers are consulted on every call, so each request gives a new mapper instance.
    return MembersInjectors.injectMembers(doNotBreedTableDtoMapperMembersInjector, new DoNotBreedTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static construction path that forwards the injector and both providers unchanged.
   */
  public static Factory<DoNotBreedTableDtoMapper> create(MembersInjector<DoNotBreedTableDtoMapper> doNotBreedTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<DoNotBreedSource> columnsProvider) {  
    return new DoNotBreedTableDtoMapper_Factory(doNotBreedTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
