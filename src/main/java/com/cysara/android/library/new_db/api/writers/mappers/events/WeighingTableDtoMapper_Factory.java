/*
 * Creates WeighingTableDtoMapper instances for Dagger. It holds a members injector and providers
 * for the column binder and the column source. The get method reads each provider, constructs the
 * mapper and runs the injector over it before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeighingTableDtoMapper_Factory implements Factory<WeighingTableDtoMapper> {
  private final MembersInjector<WeighingTableDtoMapper> weighingTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<WeighingSource> columnsProvider;

  public WeighingTableDtoMapper_Factory(
      MembersInjector<WeighingTableDtoMapper> weighingTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<WeighingSource> columnsProvider) {
    // These asserts guard against null only when assertions are switched on; otherwise a null is
    // stored and fails at the first get.
    assert weighingTableDtoMapperMembersInjector != null;
    this.weighingTableDtoMapperMembersInjector = weighingTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public WeighingTableDtoMapper get() {
    // A fresh mapper is built per call; any shared instances come from how the providers are set
    // up.
    return MembersInjectors.injectMembers(
        weighingTableDtoMapperMembersInjector,
        new WeighingTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static helper returning a new factory typed as the Factory interface.
   */
  public static Factory<WeighingTableDtoMapper> create(
      MembersInjector<WeighingTableDtoMapper> weighingTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<WeighingSource> columnsProvider) {
    return new WeighingTableDtoMapper_Factory(weighingTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
