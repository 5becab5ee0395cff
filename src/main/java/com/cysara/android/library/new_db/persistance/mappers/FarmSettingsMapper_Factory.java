/*
 * Supplies FarmSettingsMapper instances for Dagger from a members injector and a
 * FarmSettingsSource provider. get() asks the provider for a column source on every call, builds a
 * new mapper around it, injects members and returns it. create() is a plain static wrapper around
 * the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.FarmSettingsSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FarmSettingsMapper_Factory implements Factory<FarmSettingsMapper> {
  private final MembersInjector<FarmSettingsMapper> farmSettingsMapperMembersInjector;
  private final Provider<FarmSettingsSource> _columnsProvider;

  public FarmSettingsMapper_Factory(
      MembersInjector<FarmSettingsMapper> farmSettingsMapperMembersInjector,
      Provider<FarmSettingsSource> _columnsProvider) {
    // These checks are skipped unless assertions are enabled, so a null argument may get through
    // until get() runs.
    assert farmSettingsMapperMembersInjector != null;
    this.farmSettingsMapperMembersInjector = farmSettingsMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public FarmSettingsMapper get() {
    return MembersInjectors.injectMembers(
        farmSettingsMapperMembersInjector, new FarmSettingsMapper(_columnsProvider.get()));
  }

  public static Factory<FarmSettingsMapper> create(
      MembersInjector<FarmSettingsMapper> farmSettingsMapperMembersInjector,
      Provider<FarmSettingsSource> _columnsProvider) {
    return new FarmSettingsMapper_Factory(farmSettingsMapperMembersInjector, _columnsProvider);
  }
}
