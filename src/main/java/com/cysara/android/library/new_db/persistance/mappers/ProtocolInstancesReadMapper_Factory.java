/*
 * Dagger factory for ProtocolInstancesReadMapper. Each get call builds a new mapper from a
 * ProtocolInstanceSource supplied by the provider and runs the members injector on it before
 * returning it. Index state set by one returned mapper is never seen by another.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolInstancesReadMapper_Factory implements Factory<ProtocolInstancesReadMapper> {
  private final MembersInjector<ProtocolInstancesReadMapper> protocolInstancesReadMapperMembersInjector;
  private final Provider<ProtocolInstanceSource> _columnsProvider;

  public ProtocolInstancesReadMapper_Factory(
      MembersInjector<ProtocolInstancesReadMapper> protocolInstancesReadMapperMembersInjector,
      Provider<ProtocolInstanceSource> _columnsProvider) {
    // These checks run only with assertions enabled; otherwise a null injector or provider is
    // stored and fails only once get is called.
    assert protocolInstancesReadMapperMembersInjector != null;
    this.protocolInstancesReadMapperMembersInjector = protocolInstancesReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ProtocolInstancesReadMapper get() {
    return MembersInjectors.injectMembers(
        protocolInstancesReadMapperMembersInjector, new ProtocolInstancesReadMapper(_columnsProvider.get()));
  }

  /**
   * Static factory method that wraps the injector and provider in a new instance and performs no
   * other work.
   */
  public static Factory<ProtocolInstancesReadMapper> create(
      MembersInjector<ProtocolInstancesReadMapper> protocolInstancesReadMapperMembersInjector,
      Provider<ProtocolInstanceSource> _columnsProvider) {
    return new ProtocolInstancesReadMapper_Factory(protocolInstancesReadMapperMembersInjector, _columnsProvider);
  }
}
