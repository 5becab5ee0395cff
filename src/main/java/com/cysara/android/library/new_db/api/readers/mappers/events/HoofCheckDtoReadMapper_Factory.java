/*
 * Builds HoofCheckDtoReadMapper instances for Dagger. get constructs a mapper around the
 * HoofCheckSource the provider supplies, then runs the members injector on it before returning it.
 * create is a static shortcut to the constructor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoofCheckDtoReadMapper_Factory implements Factory<HoofCheckDtoReadMapper> {
  private final MembersInjector<HoofCheckDtoReadMapper> hoofCheckDtoReadMapperMembersInjector;
  private final Provider<HoofCheckSource> _columnsProvider;

  public HoofCheckDtoReadMapper_Factory(
      MembersInjector<HoofCheckDtoReadMapper> hoofCheckDtoReadMapperMembersInjector,
      Provider<HoofCheckSource> _columnsProvider) {
    // Enforced only when assertions are enabled. Otherwise a null is kept and fails later in get.
    assert hoofCheckDtoReadMapperMembersInjector != null;
    this.hoofCheckDtoReadMapperMembersInjector = hoofCheckDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public HoofCheckDtoReadMapper get() {
    // A fresh mapper per call keeps each caller's cached column indices separate.
    return MembersInjectors.injectMembers(
        hoofCheckDtoReadMapperMembersInjector,
        new HoofCheckDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<HoofCheckDtoReadMapper> create(
      MembersInjector<HoofCheckDtoReadMapper> hoofCheckDtoReadMapperMembersInjector,
      Provider<HoofCheckSource> _columnsProvider) {
    return new HoofCheckDtoReadMapper_Factory(
        hoofCheckDtoReadMapperMembersInjector, _columnsProvider);
  }
}
