/*
 * Builds ProtocolTemplateItemSource objects for injection. It holds the members injector passed to
 * its constructor, and every get() call creates a new item source and returns it after that
 * injector has processed it, so results are never shared; create() is the static route to a new
 * factory.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProtocolTemplateItemSource_Factory implements Factory<ProtocolTemplateItemSource> {
  private final MembersInjector<ProtocolTemplateItemSource> protocolTemplateItemSourceMembersInjector;

  public ProtocolTemplateItemSource_Factory(
      MembersInjector<ProtocolTemplateItemSource> protocolTemplateItemSourceMembersInjector) {
    // Only checked when the JVM runs with assertions enabled; a null otherwise passes through.
    assert protocolTemplateItemSourceMembersInjector != null;
    this.protocolTemplateItemSourceMembersInjector = protocolTemplateItemSourceMembersInjector;
  }

  @Override
  public ProtocolTemplateItemSource get() {
    return MembersInjectors.injectMembers(
        protocolTemplateItemSourceMembersInjector, new ProtocolTemplateItemSource());
  }

  public static Factory<ProtocolTemplateItemSource> create(
      MembersInjector<ProtocolTemplateItemSource> protocolTemplateItemSourceMembersInjector) {
    return new ProtocolTemplateItemSource_Factory(protocolTemplateItemSourceMembersInjector);
  }
}
