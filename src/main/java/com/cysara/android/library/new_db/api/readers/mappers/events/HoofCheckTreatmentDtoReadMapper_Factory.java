/*
 * Builds HoofCheckTreatmentDtoReadMapper instances for Dagger. get constructs a mapper from the
 * HoofCheckTreatmentSource the provider returns, then passes it through the members injector
 * before returning it. create is a static shortcut that wraps the same two arguments in a new
 * factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HoofCheckTreatmentDtoReadMapper_Factory
    implements Factory<HoofCheckTreatmentDtoReadMapper> {
  private final MembersInjector<HoofCheckTreatmentDtoReadMapper>
      hoofCheckTreatmentDtoReadMapperMembersInjector;
  private final Provider<HoofCheckTreatmentSource> _columnsProvider;

  public HoofCheckTreatmentDtoReadMapper_Factory(
      MembersInjector<HoofCheckTreatmentDtoReadMapper> hoofCheckTreatmentDtoReadMapperMembersInjector,
      Provider<HoofCheckTreatmentSource> _columnsProvider) {
    // Runs only with assertions enabled. Otherwise a null injector or provider is stored and fails
    // later inside get.
    assert hoofCheckTreatmentDtoReadMapperMembersInjector != null;
    this.hoofCheckTreatmentDtoReadMapperMembersInjector =
        hoofCheckTreatmentDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public HoofCheckTreatmentDtoReadMapper get() {
    // The provider is consulted on every call and a new mapper is built each time, so no mapper or
    // cursor index state is reused between calls.
    return MembersInjectors.injectMembers(
        hoofCheckTreatmentDtoReadMapperMembersInjector,
        new HoofCheckTreatmentDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<HoofCheckTreatmentDtoReadMapper> create(
      MembersInjector<HoofCheckTreatmentDtoReadMapper> hoofCheckTreatmentDtoReadMapperMembersInjector,
      Provider<HoofCheckTreatmentSource> _columnsProvider) {
    return new HoofCheckTreatmentDtoReadMapper_Factory(
        hoofCheckTreatmentDtoReadMapperMembersInjector, _columnsProvider);
  }
}
