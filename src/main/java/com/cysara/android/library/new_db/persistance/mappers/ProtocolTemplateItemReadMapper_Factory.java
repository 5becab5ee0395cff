/*
 * Builds ProtocolTemplateItemReadMapper instances for Dagger. Each call to get() takes a
 * ProtocolTemplateItemSource from the column provider and passes it to the mapper's constructor.
 * It then runs the members injector on the new object and returns that object. The static create
 * method is shorthand for the constructor and takes the same two dependencies.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProtocolTemplateItemReadMapper_Factory implements Factory<ProtocolTemplateItemReadMapper> {
  private final MembersInjector<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperMembersInjector;
  private final Provider<ProtocolTemplateItemSource> _columnsProvider;
  public ProtocolTemplateItemReadMapper_Factory(MembersInjector<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperMembersInjector, Provider<ProtocolTemplateItemSource> _columnsProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null argument
    // surfaces later, as a NullPointerException inside get().
    assert protocolTemplateItemReadMapperMembersInjector != null;
    this.protocolTemplateItemReadMapperMembersInjector = protocolTemplateItemReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ProtocolTemplateItemReadMapper get() {  
    return MembersInjectors.injectMembers(protocolTemplateItemReadMapperMembersInjector, new ProtocolTemplateItemReadMapper(_columnsProvider.get()));
  }

  public static Factory<ProtocolTemplateItemReadMapper> create(MembersInjector<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperMembersInjector, Provider<ProtocolTemplateItemSource> _columnsProvider) {  
    return new ProtocolTemplateItemReadMapper_Factory(protocolTemplateItemReadMapperMembersInjector, _columnsProvider);
  }
}
