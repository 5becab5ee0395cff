/*
 * Builds GeneralStatusChangeDtoReadMapper instances for Dagger. get creates a new mapper from the
 * GeneralStatusChangeSource the provider supplies, then runs it through the members injector
 * before returning it. create is a static shortcut to the constructor. Each get call yields a
 * separate mapper instance.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralStatusChangeDtoReadMapper_Factory implements Factory<GeneralStatusChangeDtoReadMapper> {
  private final MembersInjector<GeneralStatusChangeDtoReadMapper> generalStatusChangeDtoReadMapperMembersInjector;
  private final Provider<GeneralStatusChangeSource> _columnsProvider;

  public GeneralStatusChangeDtoReadMapper_Factory(
      MembersInjector<GeneralStatusChangeDtoReadMapper>
          generalStatusChangeDtoReadMapperMembersInjector,
      Provider<GeneralStatusChangeSource> _columnsProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored here and fails later inside get.
    assert generalStatusChangeDtoReadMapperMembersInjector != null;
    this.generalStatusChangeDtoReadMapperMembersInjector =
        generalStatusChangeDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public GeneralStatusChangeDtoReadMapper get() {
    // The provider is asked for a source on every call, so whether mappers share one source
    // depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        generalStatusChangeDtoReadMapperMembersInjector,
        new GeneralStatusChangeDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<GeneralStatusChangeDtoReadMapper> create(
      MembersInjector<GeneralStatusChangeDtoReadMapper>
          generalStatusChangeDtoReadMapperMembersInjector,
      Provider<GeneralStatusChangeSource> _columnsProvider) {
    return new GeneralStatusChangeDtoReadMapper_Factory(
        generalStatusChangeDtoReadMapperMembersInjector, _columnsProvider);
  }
}
