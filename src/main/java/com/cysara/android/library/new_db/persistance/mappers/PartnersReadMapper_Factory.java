/*
 * Dagger factory for PartnersReadMapper. Each get() asks the PartnerSource provider for a source,
 * constructs a new mapper with it, runs the members injector on that mapper and returns it. The
 * constructor asserts are only evaluated when the JVM runs with assertions enabled. create is a
 * static shortcut to the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.PartnerSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnersReadMapper_Factory implements Factory<PartnersReadMapper> {
  private final MembersInjector<PartnersReadMapper> partnersReadMapperMembersInjector;
  private final Provider<PartnerSource> _columnsProvider;

  public PartnersReadMapper_Factory(
      MembersInjector<PartnersReadMapper> partnersReadMapperMembersInjector,
      Provider<PartnerSource> _columnsProvider) {
    assert partnersReadMapperMembersInjector != null;
    this.partnersReadMapperMembersInjector = partnersReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PartnersReadMapper get() {
    // The members injector acts on the freshly built instance, and injectMembers returns that same
    // instance.
    return MembersInjectors.injectMembers(
        partnersReadMapperMembersInjector, new PartnersReadMapper(_columnsProvider.get()));
  }

  public static Factory<PartnersReadMapper> create(
      MembersInjector<PartnersReadMapper> partnersReadMapperMembersInjector,
      Provider<PartnerSource> _columnsProvider) {
    return new PartnersReadMapper_Factory(partnersReadMapperMembersInjector, _columnsProvider);
  }
}
