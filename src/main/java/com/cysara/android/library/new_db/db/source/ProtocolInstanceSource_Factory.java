/*
 * Creates ProtocolInstanceSource objects for dependency injection. The injector given at
 * construction is kept, and every get() call pairs it with a newly constructed instance, so two
 * calls never return the same object; create() is the static way to build the factory.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProtocolInstanceSource_Factory implements Factory<ProtocolInstanceSource> {
  private final MembersInjector<ProtocolInstanceSource> protocolInstanceSourceMembersInjector;

  public ProtocolInstanceSource_Factory(
      MembersInjector<ProtocolInstanceSource> protocolInstanceSourceMembersInjector) {
    // Guards against a null injector only when assertions are switched on; otherwise the null is
    // stored as is.
    assert protocolInstanceSourceMembersInjector != null;
    this.protocolInstanceSourceMembersInjector = protocolInstanceSourceMembersInjector;
  }

  @Override
  public ProtocolInstanceSource get() {
    // The instance passed back is the one built here, after the injector has applied its members.
    return MembersInjectors.injectMembers(
        protocolInstanceSourceMembersInjector, new ProtocolInstanceSource());
  }

  public static Factory<ProtocolInstanceSource> create(
      MembersInjector<ProtocolInstanceSource> protocolInstanceSourceMembersInjector) {
    return new ProtocolInstanceSource_Factory(protocolInstanceSourceMembersInjector);
  }
}
