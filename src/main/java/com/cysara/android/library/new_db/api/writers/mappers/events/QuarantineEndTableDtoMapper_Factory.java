/*
 * Makes QuarantineEndTableDtoMapper objects for Dagger. The constructor stores an injector and two
 * providers. get reads the column mapper and the QuarantineEndSource from those providers, builds
 * the mapper from them and hands the new object to MembersInjectors.injectMembers with the stored
 * injector before returning it. create is a static entry point that returns a new factory built
 * from the same three arguments.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuarantineEndTableDtoMapper_Factory
    implements Factory<QuarantineEndTableDtoMapper> {
  private final MembersInjector<QuarantineEndTableDtoMapper>
      quarantineEndTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<QuarantineEndSource> columnsProvider;

  public QuarantineEndTableDtoMapper_Factory(
      MembersInjector<QuarantineEndTableDtoMapper> quarantineEndTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<QuarantineEndSource> columnsProvider) {
    // The null checks are active only when assertions are enabled, so in a normal run a null
    // argument passes straight into the field.
    assert quarantineEndTableDtoMapperMembersInjector != null;
    this.quarantineEndTableDtoMapperMembersInjector = quarantineEndTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public QuarantineEndTableDtoMapper get() {
    // Every call builds a separate mapper from freshly requested provider values.
    return MembersInjectors.injectMembers(
        quarantineEndTableDtoMapperMembersInjector,
        new QuarantineEndTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<QuarantineEndTableDtoMapper> create(
      MembersInjector<QuarantineEndTableDtoMapper> quarantineEndTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<QuarantineEndSource> columnsProvider) {
    return new QuarantineEndTableDtoMapper_Factory(
        quarantineEndTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
