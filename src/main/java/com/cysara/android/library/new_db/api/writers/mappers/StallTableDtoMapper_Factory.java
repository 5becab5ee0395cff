/*
 * Dagger factory for StallTableDtoMapper. It holds a members injector and two providers. Each
 * get() call obtains a column mapper and a stall column source, constructs a new mapper with them
 * and runs the members injector over it before returning. create builds the factory from the same
 * three arguments.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.StallSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StallTableDtoMapper_Factory implements Factory<StallTableDtoMapper> {
  private final MembersInjector<StallTableDtoMapper> stallTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<StallSource> columnsProvider;

  public StallTableDtoMapper_Factory(
      MembersInjector<StallTableDtoMapper> stallTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<StallSource> columnsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null is stored and
    // fails with a NullPointerException once get() uses it.
    assert stallTableDtoMapperMembersInjector != null;
    this.stallTableDtoMapperMembersInjector = stallTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public StallTableDtoMapper get() {
    // Constructor injection happens first, then injectMembers fills fields on the same instance
    // and returns it.
    return MembersInjectors.injectMembers(
        stallTableDtoMapperMembersInjector,
        new StallTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<StallTableDtoMapper> create(
      MembersInjector<StallTableDtoMapper> stallTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<StallSource> columnsProvider) {
    return new StallTableDtoMapper_Factory(
        stallTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
