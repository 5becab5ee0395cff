/*
 * Builds HeatDtoReadMapper instances for Dagger. get constructs a mapper from the HeatSource the
 * provider returns, then applies the members injector before returning it. create is a static
 * shortcut to the constructor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.HeatSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HeatDtoReadMapper_Factory implements Factory<HeatDtoReadMapper> {
  private final MembersInjector<HeatDtoReadMapper> heatDtoReadMapperMembersInjector;
  private final Provider<HeatSource> _columnsProvider;

  public HeatDtoReadMapper_Factory(
      MembersInjector<HeatDtoReadMapper> heatDtoReadMapperMembersInjector,
      Provider<HeatSource> _columnsProvider) {
    // These checks run only with assertions enabled, so a null argument may otherwise pass
    // unnoticed until get.
    assert heatDtoReadMapperMembersInjector != null;
    this.heatDtoReadMapperMembersInjector = heatDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public HeatDtoReadMapper get() {
    // Each call yields a new mapper, so per-cursor index state is not shared between callers.
    return MembersInjectors.injectMembers(
        heatDtoReadMapperMembersInjector, new HeatDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<HeatDtoReadMapper> create(
      MembersInjector<HeatDtoReadMapper> heatDtoReadMapperMembersInjector,
      Provider<HeatSource> _columnsProvider) {
    return new HeatDtoReadMapper_Factory(heatDtoReadMapperMembersInjector, _columnsProvider);
  }
}
