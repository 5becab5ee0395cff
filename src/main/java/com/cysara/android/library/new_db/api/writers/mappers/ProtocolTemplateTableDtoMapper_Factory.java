/*
 * Dagger factory for ProtocolTemplateTableDtoMapper. It holds a members injector and two
 * providers, one for the shared column mapper and one for the header column source. Each get()
 * call pulls from both providers, constructs a new mapper and passes it through member injection
 * before returning it. create is a static shortcut that builds the same factory from the same
 * three arguments.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolTemplateTableDtoMapper_Factory implements Factory<ProtocolTemplateTableDtoMapper> {
  private final MembersInjector<ProtocolTemplateTableDtoMapper>
      protocolTemplateTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<ProtocolTemplateHeaderSource> columnsProvider;

  public ProtocolTemplateTableDtoMapper_Factory(
      MembersInjector<ProtocolTemplateTableDtoMapper>
          protocolTemplateTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ProtocolTemplateHeaderSource> columnsProvider) {
    // Java asserts only fire with assertions enabled. Otherwise a null argument is stored
    // silently, and get() throws a NullPointerException the first time it dereferences it.
    assert protocolTemplateTableDtoMapperMembersInjector != null;
    this.protocolTemplateTableDtoMapperMembersInjector = protocolTemplateTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public ProtocolTemplateTableDtoMapper get() {
    // A new mapper is built on every call, and injectMembers returns the very instance it was
    // given after running the injector on it.
    return MembersInjectors.injectMembers(
        protocolTemplateTableDtoMapperMembersInjector,
        new ProtocolTemplateTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<ProtocolTemplateTableDtoMapper> create(
      MembersInjector<ProtocolTemplateTableDtoMapper>
          protocolTemplateTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ProtocolTemplateHeaderSource> columnsProvider) {
    return new ProtocolTemplateTableDtoMapper_Factory(
        protocolTemplateTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
