/*
 * Creates ProtocolInstanceDtoReadMapper instances for Dagger from two dependencies: a members
 * injector and a provider of ProtocolInstanceSource. get constructs a mapper with the provider's
 * source and passes it through the injector, which returns the same mapper. create is the static
 * way to build the factory itself.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolInstanceDtoReadMapper_Factory implements Factory<ProtocolInstanceDtoReadMapper> {
  private final MembersInjector<ProtocolInstanceDtoReadMapper> protocolInstanceDtoReadMapperMembersInjector;

  private final Provider<ProtocolInstanceSource> _columnsProvider;

  public ProtocolInstanceDtoReadMapper_Factory(
      MembersInjector<ProtocolInstanceDtoReadMapper> protocolInstanceDtoReadMapperMembersInjector,
      Provider<ProtocolInstanceSource> _columnsProvider) {
    assert protocolInstanceDtoReadMapperMembersInjector != null;
    this.protocolInstanceDtoReadMapperMembersInjector = protocolInstanceDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ProtocolInstanceDtoReadMapper get() {
    // A new mapper is built on every call, so each caller gets its own cached column indices and
    // no cursor state is shared between them.
    return MembersInjectors.injectMembers(
        protocolInstanceDtoReadMapperMembersInjector,
        new ProtocolInstanceDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<ProtocolInstanceDtoReadMapper> create(
      MembersInjector<ProtocolInstanceDtoReadMapper> protocolInstanceDtoReadMapperMembersInjector,
      Provider<ProtocolInstanceSource> _columnsProvider) {
    return new ProtocolInstanceDtoReadMapper_Factory(protocolInstanceDtoReadMapperMembersInjector, _columnsProvider);
  }
}
