/*
 * Supplies BirthTableDtoMapper instances to Dagger. The constructor stores a members injector plus
 * providers for the column mapper and the birth column source. Each get() pulls one value from
 * each provider, builds the mapper, and passes it through member injection before handing it out.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.BirthSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BirthTableDtoMapper_Factory implements Factory<BirthTableDtoMapper> {
  private final MembersInjector<BirthTableDtoMapper> birthTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<BirthSource> columnsProvider;

  public BirthTableDtoMapper_Factory(MembersInjector<BirthTableDtoMapper> birthTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<BirthSource> columnsProvider) {  
    // The assertions guard against null dependencies only when assertions are enabled at runtime;
    // without them, nulls pass through to get().
    assert birthTableDtoMapperMembersInjector != null;
    this.birthTableDtoMapperMembersInjector = birthTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public BirthTableDtoMapper get() {  
    // No caching happens here, so every call constructs a separate mapper from whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(birthTableDtoMapperMembersInjector, new BirthTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Convenience constructor wrapper used to obtain the factory without calling new directly.
   */
  public static Factory<BirthTableDtoMapper> create(MembersInjector<BirthTableDtoMapper> birthTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<BirthSource> columnsProvider) {  
    return new BirthTableDtoMapper_Factory(birthTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
