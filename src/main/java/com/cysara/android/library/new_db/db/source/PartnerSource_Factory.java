package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for PartnerSource: every get() builds a new object with the no-argument
 * constructor, applies the stored members injector to it, and returns it. create is the static
 * equivalent of the constructor.
 */
public final class PartnerSource_Factory implements Factory<PartnerSource> {
  private final MembersInjector<PartnerSource> partnerSourceMembersInjector;

  public PartnerSource_Factory(MembersInjector<PartnerSource> partnerSourceMembersInjector) {
    // Enforced only with assertions enabled; otherwise null is kept.
    assert partnerSourceMembersInjector != null;
    this.partnerSourceMembersInjector = partnerSourceMembersInjector;
  }

  @Override
  public PartnerSource get() {
    return MembersInjectors.injectMembers(partnerSourceMembersInjector, new PartnerSource());
  }

  public static Factory<PartnerSource> create(
      MembersInjector<PartnerSource> partnerSourceMembersInjector) {
    return new PartnerSource_Factory(partnerSourceMembersInjector);
  }
}
