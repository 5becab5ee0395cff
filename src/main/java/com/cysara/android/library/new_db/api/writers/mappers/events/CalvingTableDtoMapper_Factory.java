/*
 * Supplies CalvingTableDtoMapper instances to Dagger. The factory holds a members injector and
 * providers for the column mapper and the calving column source. On each get() it reads both
 * providers, passes the values to the mapper's constructor, then applies member injection to the
 * result and returns it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CalvingTableDtoMapper_Factory implements Factory<CalvingTableDtoMapper> {
  private final MembersInjector<CalvingTableDtoMapper> calvingTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<CalvingSource> columnsProvider;

  public CalvingTableDtoMapper_Factory(MembersInjector<CalvingTableDtoMapper> calvingTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<CalvingSource> columnsProvider) {  
    // These checks fire only with assertions enabled; otherwise a null dependency is kept and
    // surfaces later as a failure in get().
    assert calvingTableDtoMapperMembersInjector != null;
    this.calvingTableDtoMapperMembersInjector = calvingTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CalvingTableDtoMapper get() {  
    // Each call builds a fresh mapper; whether its dependencies are shared depends only on what
    // the providers return.
    return MembersInjectors.injectMembers(calvingTableDtoMapperMembersInjector, new CalvingTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static factory method that just forwards its three arguments to the constructor.
   */
  public static Factory<CalvingTableDtoMapper> create(MembersInjector<CalvingTableDtoMapper> calvingTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<CalvingSource> columnsProvider) {  
    return new CalvingTableDtoMapper_Factory(calvingTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
