/*
 * Builds InseminationTableDtoMapper objects for Dagger. The constructor stores a members injector
 * and two providers. get asks each provider for one value, passes the GenericColumnDtoMapper and
 * the InseminationSource to the mapper's constructor, runs the members injector over the new
 * mapper and returns it. create is a static shorthand that calls the constructor with the same
 * three arguments.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InseminationTableDtoMapper_Factory
    implements Factory<InseminationTableDtoMapper> {
  private final MembersInjector<InseminationTableDtoMapper>
      inseminationTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<InseminationSource> columnsProvider;

  public InseminationTableDtoMapper_Factory(
      MembersInjector<InseminationTableDtoMapper> inseminationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<InseminationSource> columnsProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored unchanged and shows up later, when get uses it.
    assert inseminationTableDtoMapperMembersInjector != null;
    this.inseminationTableDtoMapperMembersInjector = inseminationTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public InseminationTableDtoMapper get() {
    // Each call constructs a new mapper and queries both providers again, so this factory itself
    // keeps no instance between calls.
    return MembersInjectors.injectMembers(
        inseminationTableDtoMapperMembersInjector,
        new InseminationTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<InseminationTableDtoMapper> create(
      MembersInjector<InseminationTableDtoMapper> inseminationTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<InseminationSource> columnsProvider) {
    return new InseminationTableDtoMapper_Factory(
        inseminationTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
