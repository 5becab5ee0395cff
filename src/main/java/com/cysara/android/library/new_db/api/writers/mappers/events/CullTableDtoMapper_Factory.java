/*
 * Supplies CullTableDtoMapper instances to Dagger. The constructor stores a members injector and
 * providers for the column mapper and the cull column source. Every get() obtains both
 * dependencies from the providers, constructs a new mapper, and runs member injection on it before
 * returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.CullSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CullTableDtoMapper_Factory implements Factory<CullTableDtoMapper> {
  private final MembersInjector<CullTableDtoMapper> cullTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<CullSource> columnsProvider;

  public CullTableDtoMapper_Factory(MembersInjector<CullTableDtoMapper> cullTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<CullSource> columnsProvider) {  
    // These null checks are active only when the JVM runs with assertions enabled; otherwise they
    // are skipped.
    assert cullTableDtoMapperMembersInjector != null;
    this.cullTableDtoMapperMembersInjector = cullTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CullTableDtoMapper get() {  
    // Nothing is cached, so repeated calls return distinct mapper objects.
    return MembersInjectors.injectMembers(cullTableDtoMapperMembersInjector, new CullTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static helper that builds the factory from the same three arguments as the constructor.
   */
  public static Factory<CullTableDtoMapper> create(MembersInjector<CullTableDtoMapper> cullTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<CullSource> columnsProvider) {  
    return new CullTableDtoMapper_Factory(cullTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
