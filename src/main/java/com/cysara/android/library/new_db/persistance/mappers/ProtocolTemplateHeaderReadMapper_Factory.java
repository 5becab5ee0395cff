/*
 * Dagger factory for ProtocolTemplateHeaderReadMapper. Each get call takes a
 * ProtocolTemplateHeaderSource from the provider, creates a new mapper with it, and applies the
 * members injector before returning it. Because nothing is cached here, two get calls produce two
 * mappers with separate column index state.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolTemplateHeaderReadMapper_Factory implements Factory<ProtocolTemplateHeaderReadMapper> {
  private final MembersInjector<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperMembersInjector;
  private final Provider<ProtocolTemplateHeaderSource> _columnsProvider;

  public ProtocolTemplateHeaderReadMapper_Factory(
      MembersInjector<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperMembersInjector,
      Provider<ProtocolTemplateHeaderSource> _columnsProvider) {
    // Enforced only when assertions are enabled; with them disabled, a null injector or provider
    // is kept and surfaces later when get dereferences it.
    assert protocolTemplateHeaderReadMapperMembersInjector != null;
    this.protocolTemplateHeaderReadMapperMembersInjector = protocolTemplateHeaderReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ProtocolTemplateHeaderReadMapper get() {
    return MembersInjectors.injectMembers(
        protocolTemplateHeaderReadMapperMembersInjector, new ProtocolTemplateHeaderReadMapper(_columnsProvider.get()));
  }

  /**
   * Static construction helper that only forwards its two arguments to the constructor.
   */
  public static Factory<ProtocolTemplateHeaderReadMapper> create(
      MembersInjector<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperMembersInjector,
      Provider<ProtocolTemplateHeaderSource> _columnsProvider) {
    return new ProtocolTemplateHeaderReadMapper_Factory(protocolTemplateHeaderReadMapperMembersInjector, _columnsProvider);
  }
}
