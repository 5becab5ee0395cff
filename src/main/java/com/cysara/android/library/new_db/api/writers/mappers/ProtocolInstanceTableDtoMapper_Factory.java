/*
 * Dagger factory for ProtocolInstanceTableDtoMapper. The constructor, or create, stores a members
 * injector and two providers. Each get() call takes a column mapper and a column source from those
 * providers and builds a new mapper from them. It then runs the members injector on that instance
 * and returns it. Nothing is cached here, so any reuse of one mapper depends on how the providers
 * and the component wrap this factory.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolInstanceTableDtoMapper_Factory implements Factory<ProtocolInstanceTableDtoMapper> {
  private final MembersInjector<ProtocolInstanceTableDtoMapper>
      protocolInstanceTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<ProtocolInstanceSource> columnsProvider;

  public ProtocolInstanceTableDtoMapper_Factory(
      MembersInjector<ProtocolInstanceTableDtoMapper>
          protocolInstanceTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ProtocolInstanceSource> columnsProvider) {
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored here and fails with a NullPointerException once get() calls it.
    assert protocolInstanceTableDtoMapperMembersInjector != null;
    this.protocolInstanceTableDtoMapperMembersInjector = protocolInstanceTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public ProtocolInstanceTableDtoMapper get() {
    // injectMembers runs the injector on the freshly built instance and returns that same
    // instance, so field injection follows constructor injection.
    return MembersInjectors.injectMembers(
        protocolInstanceTableDtoMapperMembersInjector,
        new ProtocolInstanceTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<ProtocolInstanceTableDtoMapper> create(
      MembersInjector<ProtocolInstanceTableDtoMapper>
          protocolInstanceTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ProtocolInstanceSource> columnsProvider) {
    return new ProtocolInstanceTableDtoMapper_Factory(
        protocolInstanceTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
