/*
 * Creates NotSeenInHeatTableDtoMapper objects on Dagger's behalf. It holds a members injector plus
 * providers for the column mapper and the NotSeenInHeatSource columns. get reads both providers,
 * builds the mapper with their values and runs the injector over it before returning it. create
 * builds a factory from the same three arguments, matching a direct call to the constructor.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotSeenInHeatTableDtoMapper_Factory
    implements Factory<NotSeenInHeatTableDtoMapper> {
  private final MembersInjector<NotSeenInHeatTableDtoMapper>
      notSeenInHeatTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<NotSeenInHeatSource> columnsProvider;

  public NotSeenInHeatTableDtoMapper_Factory(
      MembersInjector<NotSeenInHeatTableDtoMapper> notSeenInHeatTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<NotSeenInHeatSource> columnsProvider) {
    // When assertions are disabled, which is the JVM default, these checks are skipped and a null
    // argument is kept as it is.
    assert notSeenInHeatTableDtoMapperMembersInjector != null;
    this.notSeenInHeatTableDtoMapperMembersInjector = notSeenInHeatTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public NotSeenInHeatTableDtoMapper get() {
    // get performs no caching: each call reads both providers again and returns a newly
    // constructed mapper.
    return MembersInjectors.injectMembers(
        notSeenInHeatTableDtoMapperMembersInjector,
        new NotSeenInHeatTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<NotSeenInHeatTableDtoMapper> create(
      MembersInjector<NotSeenInHeatTableDtoMapper> notSeenInHeatTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<NotSeenInHeatSource> columnsProvider) {
    return new NotSeenInHeatTableDtoMapper_Factory(
        notSeenInHeatTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
