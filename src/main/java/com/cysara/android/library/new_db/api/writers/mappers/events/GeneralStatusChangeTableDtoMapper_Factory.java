/*
 * Builds GeneralStatusChangeTableDtoMapper objects for Dagger. get() takes a
 * GenericColumnDtoMapper and a GeneralStatusChangeSource from the stored providers and passes them
 * to the mapper's constructor. It then runs the members injector on the new object and returns
 * that same object. The three providers are fixed when the factory is built and are reused by
 * every get() call, while each call creates a new mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralStatusChangeTableDtoMapper_Factory implements Factory<GeneralStatusChangeTableDtoMapper> {
  /**
   * Runs after the constructor, so any field or method injection works on an already built mapper.
   */
  private final MembersInjector<GeneralStatusChangeTableDtoMapper> generalStatusChangeTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<GeneralStatusChangeSource> columnsProvider;

  public GeneralStatusChangeTableDtoMapper_Factory(
      MembersInjector<GeneralStatusChangeTableDtoMapper>
          generalStatusChangeTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<GeneralStatusChangeSource> columnsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and only fails once get() uses it.
    assert generalStatusChangeTableDtoMapperMembersInjector != null;
    this.generalStatusChangeTableDtoMapperMembersInjector =
        generalStatusChangeTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public GeneralStatusChangeTableDtoMapper get() {
    return MembersInjectors.injectMembers(
        generalStatusChangeTableDtoMapperMembersInjector,
        new GeneralStatusChangeTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor, so callers can hold the result
   * through the Factory interface.
   */
  public static Factory<GeneralStatusChangeTableDtoMapper> create(
      MembersInjector<GeneralStatusChangeTableDtoMapper>
          generalStatusChangeTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<GeneralStatusChangeSource> columnsProvider) {
    return new GeneralStatusChangeTableDtoMapper_Factory(
        generalStatusChangeTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
