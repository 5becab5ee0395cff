/*
 * Dagger factory for ProtocolTemplateItemTableDtoMapper. It keeps a members injector, a provider
 * for the shared column mapper and a provider for the template item column source. Every get()
 * builds a new mapper from fresh provider results and then applies member injection to it. The
 * static create method wraps the constructor and takes the same arguments, so callers can use
 * either one.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolTemplateItemTableDtoMapper_Factory
    implements Factory<ProtocolTemplateItemTableDtoMapper> {
  private final MembersInjector<ProtocolTemplateItemTableDtoMapper>
      protocolTemplateItemTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<ProtocolTemplateItemSource> columnsProvider;

  public ProtocolTemplateItemTableDtoMapper_Factory(
      MembersInjector<ProtocolTemplateItemTableDtoMapper>
          protocolTemplateItemTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ProtocolTemplateItemSource> columnsProvider) {
    // These checks depend on Java assertions being enabled. When they are off, null arguments are
    // accepted and surface only as a NullPointerException inside get().
    assert protocolTemplateItemTableDtoMapperMembersInjector != null;
    this.protocolTemplateItemTableDtoMapperMembersInjector = protocolTemplateItemTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public ProtocolTemplateItemTableDtoMapper get() {
    // The constructor runs first with the two provided values, then the members injector fills any
    // injectable fields, and the same object is returned.
    return MembersInjectors.injectMembers(
        protocolTemplateItemTableDtoMapperMembersInjector,
        new ProtocolTemplateItemTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<ProtocolTemplateItemTableDtoMapper> create(
      MembersInjector<ProtocolTemplateItemTableDtoMapper>
          protocolTemplateItemTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ProtocolTemplateItemSource> columnsProvider) {
    return new ProtocolTemplateItemTableDtoMapper_Factory(
        protocolTemplateItemTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
