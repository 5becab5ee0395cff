/*
 * Dagger factory for ProtocolInstanceWriteMapper. Each get call obtains a ProtocolInstanceSource
 * from the provider, builds a new mapper with it, and passes that mapper through the members
 * injector before returning it. Every call therefore yields its own mapper instance.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolInstanceWriteMapper_Factory implements Factory<ProtocolInstanceWriteMapper> {
  private final MembersInjector<ProtocolInstanceWriteMapper> protocolInstanceWriteMapperMembersInjector;
  private final Provider<ProtocolInstanceSource> _columnsProvider;

  public ProtocolInstanceWriteMapper_Factory(
      MembersInjector<ProtocolInstanceWriteMapper> protocolInstanceWriteMapperMembersInjector,
      Provider<ProtocolInstanceSource> _columnsProvider) {
    // The null checks are active only when Java assertions are enabled; with assertions off, nulls
    // are stored and fail only when get later uses them.
    assert protocolInstanceWriteMapperMembersInjector != null;
    this.protocolInstanceWriteMapperMembersInjector = protocolInstanceWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ProtocolInstanceWriteMapper get() {
    return MembersInjectors.injectMembers(
        protocolInstanceWriteMapperMembersInjector, new ProtocolInstanceWriteMapper(_columnsProvider.get()));
  }

  /**
   * Static helper that builds a factory from the given injector and provider without doing
   * anything else.
   */
  public static Factory<ProtocolInstanceWriteMapper> create(
      MembersInjector<ProtocolInstanceWriteMapper> protocolInstanceWriteMapperMembersInjector,
      Provider<ProtocolInstanceSource> _columnsProvider) {
    return new ProtocolInstanceWriteMapper_Factory(protocolInstanceWriteMapperMembersInjector, _columnsProvider);
  }
}
