/*
 * Supplies ReproductiveHealthCheckDtoReadMapper objects to Dagger. The factory keeps a members
 * injector and a provider of ReproductiveHealthCheckSource. Every get() asks the provider for a
 * source, constructs a new mapper with it and passes that mapper through the injector, so no
 * instance is shared between calls. create is a static shortcut that calls the constructor with
 * the same two arguments.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReproductiveHealthCheckDtoReadMapper_Factory implements Factory<ReproductiveHealthCheckDtoReadMapper> {
  private final MembersInjector<ReproductiveHealthCheckDtoReadMapper> reproductiveHealthCheckDtoReadMapperMembersInjector;

  private final Provider<ReproductiveHealthCheckSource> _columnsProvider;

  public ReproductiveHealthCheckDtoReadMapper_Factory(
      MembersInjector<ReproductiveHealthCheckDtoReadMapper> reproductiveHealthCheckDtoReadMapperMembersInjector,
      Provider<ReproductiveHealthCheckSource> _columnsProvider) {
    // The null checks are Java asserts, active only with assertions enabled. Without them a null
    // dependency is kept and shows up at the first get().
    assert reproductiveHealthCheckDtoReadMapperMembersInjector != null;
    this.reproductiveHealthCheckDtoReadMapperMembersInjector = reproductiveHealthCheckDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ReproductiveHealthCheckDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        reproductiveHealthCheckDtoReadMapperMembersInjector,
        new ReproductiveHealthCheckDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<ReproductiveHealthCheckDtoReadMapper> create(
      MembersInjector<ReproductiveHealthCheckDtoReadMapper> reproductiveHealthCheckDtoReadMapperMembersInjector,
      Provider<ReproductiveHealthCheckSource> _columnsProvider) {
    return new ReproductiveHealthCheckDtoReadMapper_Factory(reproductiveHealthCheckDtoReadMapperMembersInjector, _columnsProvider);
  }
}
