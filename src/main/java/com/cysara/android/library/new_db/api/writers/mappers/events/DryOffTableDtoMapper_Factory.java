/*
 * Supplies DryOffTableDtoMapper instances to Dagger. The factory holds a members injector and
 * providers for the column mapper and the dry-off column source. On each get() it reads both
 * providers, builds the mapper from them, applies member injection, and returns the injected
 * object.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DryOffTableDtoMapper_Factory implements Factory<DryOffTableDtoMapper> {
  private final MembersInjector<DryOffTableDtoMapper> dryOffTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<DryOffSource> columnsProvider;

  public DryOffTableDtoMapper_Factory(MembersInjector<DryOffTableDtoMapper> dryOffTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<DryOffSource> columnsProvider) {  
    // These assertions only run when the JVM enables them; otherwise null arguments are stored
    // without complaint.
    assert dryOffTableDtoMapperMembersInjector != null;
    this.dryOffTableDtoMapperMembersInjector = dryOffTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public DryOffTableDtoMapper get() {  
    // No instance is reused: every call constructs a new mapper from fresh provider lookups.
    return MembersInjectors.injectMembers(dryOffTableDtoMapperMembersInjector, new DryOffTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static method that forwards its arguments to the constructor.
   */
  public static Factory<DryOffTableDtoMapper> create(MembersInjector<DryOffTableDtoMapper> dryOffTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<DryOffSource> columnsProvider) {  
    return new DryOffTableDtoMapper_Factory(dryOffTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
