/*
 * Produces PregnancyCheckDtoReadMapper instances for Dagger. Each get call draws a
 * PregnancyCheckSource from the provider, builds a new mapper with it, applies the members
 * injector and hands back that same mapper. No two calls share an instance or its column index
 * state.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PregnancyCheckDtoReadMapper_Factory implements Factory<PregnancyCheckDtoReadMapper> {
  private final MembersInjector<PregnancyCheckDtoReadMapper> pregnancyCheckDtoReadMapperMembersInjector;

  private final Provider<PregnancyCheckSource> _columnsProvider;

  public PregnancyCheckDtoReadMapper_Factory(
      MembersInjector<PregnancyCheckDtoReadMapper> pregnancyCheckDtoReadMapperMembersInjector,
      Provider<PregnancyCheckSource> _columnsProvider) {
    // These asserts take effect only when assertions are enabled in the JVM.
    assert pregnancyCheckDtoReadMapperMembersInjector != null;
    this.pregnancyCheckDtoReadMapperMembersInjector = pregnancyCheckDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PregnancyCheckDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        pregnancyCheckDtoReadMapperMembersInjector, new PregnancyCheckDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static factory method that pairs the injector and the provider in a new instance.
   */
  public static Factory<PregnancyCheckDtoReadMapper> create(
      MembersInjector<PregnancyCheckDtoReadMapper> pregnancyCheckDtoReadMapperMembersInjector,
      Provider<PregnancyCheckSource> _columnsProvider) {
    return new PregnancyCheckDtoReadMapper_Factory(pregnancyCheckDtoReadMapperMembersInjector, _columnsProvider);
  }
}
