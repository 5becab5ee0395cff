/*
 * Builds HealthCheckDtoReadMapper instances for Dagger. get constructs a new mapper around the
 * HealthCheckSource the provider supplies, then passes it through the members injector before
 * returning it. create is a static shortcut to the constructor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HealthCheckDtoReadMapper_Factory implements Factory<HealthCheckDtoReadMapper> {
  private final MembersInjector<HealthCheckDtoReadMapper> healthCheckDtoReadMapperMembersInjector;
  private final Provider<HealthCheckSource> _columnsProvider;

  public HealthCheckDtoReadMapper_Factory(
      MembersInjector<HealthCheckDtoReadMapper> healthCheckDtoReadMapperMembersInjector,
      Provider<HealthCheckSource> _columnsProvider) {
    // Checked only when assertions are enabled. Without them a null is stored and only fails when
    // get is called.
    assert healthCheckDtoReadMapperMembersInjector != null;
    this.healthCheckDtoReadMapperMembersInjector = healthCheckDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public HealthCheckDtoReadMapper get() {
    // A new mapper is created on each call, so its cached column indices are never shared with
    // another caller's mapper.
    return MembersInjectors.injectMembers(
        healthCheckDtoReadMapperMembersInjector,
        new HealthCheckDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<HealthCheckDtoReadMapper> create(
      MembersInjector<HealthCheckDtoReadMapper> healthCheckDtoReadMapperMembersInjector,
      Provider<HealthCheckSource> _columnsProvider) {
    return new HealthCheckDtoReadMapper_Factory(
        healthCheckDtoReadMapperMembersInjector, _columnsProvider);
  }
}
