/*
 * Dagger factory for InseminationSource. get() constructs a new instance and applies the members
 * injector stored at construction, returning a separate object each call. create() wraps an
 * injector in a factory.
 */
package com.cysara.android.library.new_db.db.source.events;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InseminationSource_Factory implements Factory<InseminationSource> {
  private final MembersInjector<InseminationSource> inseminationSourceMembersInjector;

  public InseminationSource_Factory(MembersInjector<InseminationSource> inseminationSourceMembersInjector) {
    // Checked only when JVM assertions are enabled.
    assert inseminationSourceMembersInjector != null;
    this.inseminationSourceMembersInjector = inseminationSourceMembersInjector;
  }

  @Override
  public InseminationSource get() {
    return MembersInjectors.injectMembers(inseminationSourceMembersInjector, new InseminationSource());
  }

  public static Factory<InseminationSource> create(MembersInjector<InseminationSource> inseminationSourceMembersInjector) {
    return new InseminationSource_Factory(inseminationSourceMembersInjector);
  }
}
