/*
 * Hands out ProtocolTemplateHeaderSource objects to the injection framework. The constructor
 * stores one members injector; get() then builds a fresh header source through its no-argument
 * constructor and returns it after injection, so each call yields a separate object. create()
 * builds a factory around a supplied injector.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProtocolTemplateHeaderSource_Factory implements Factory<ProtocolTemplateHeaderSource> {
  private final MembersInjector<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceMembersInjector;

  public ProtocolTemplateHeaderSource_Factory(
      MembersInjector<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceMembersInjector) {
    // Enforced only with assertions enabled; otherwise a null injector is stored and no error is
    // raised here.
    assert protocolTemplateHeaderSourceMembersInjector != null;
    this.protocolTemplateHeaderSourceMembersInjector = protocolTemplateHeaderSourceMembersInjector;
  }

  @Override
  public ProtocolTemplateHeaderSource get() {
    // A new instance is made on each call; nothing here keeps or reuses earlier results.
    return MembersInjectors.injectMembers(
        protocolTemplateHeaderSourceMembersInjector, new ProtocolTemplateHeaderSource());
  }

  public static Factory<ProtocolTemplateHeaderSource> create(
      MembersInjector<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceMembersInjector) {
    return new ProtocolTemplateHeaderSource_Factory(protocolTemplateHeaderSourceMembersInjector);
  }
}
