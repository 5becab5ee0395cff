/*
 * Builds WeighingDtoReadMapper instances for Dagger: each get() creates a new mapper from the
 * WeighingSource that the provider returns, then applies the members injector. The static create()
 * wraps the injector and the provider in a factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class is used by Dagger as a factory.
 * Do not change it.
 */
public final class WeighingDtoReadMapper_Factory implements Factory<WeighingDtoReadMapper> {
  private final MembersInjector<WeighingDtoReadMapper> weighingDtoReadMapperMembersInjector;
  private final Provider<WeighingSource> _columnsProvider;

  public WeighingDtoReadMapper_Factory(
      MembersInjector<WeighingDtoReadMapper> weighingDtoReadMapperMembersInjector,
      Provider<WeighingSource> _columnsProvider) {
    // These asserts only check when assertions are enabled, so without them a null argument
    // surfaces later, in get().
    assert weighingDtoReadMapperMembersInjector != null;
    this.weighingDtoReadMapperMembersInjector = weighingDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public WeighingDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        weighingDtoReadMapperMembersInjector, new WeighingDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<WeighingDtoReadMapper> create(
      MembersInjector<WeighingDtoReadMapper> weighingDtoReadMapperMembersInjector,
      Provider<WeighingSource> _columnsProvider) {
    return new WeighingDtoReadMapper_Factory(
        weighingDtoReadMapperMembersInjector, _columnsProvider);
  }
}
