/*
 * Builds InseminationDtoReadMapper instances for Dagger. Each get call takes a column source from
 * the provider, passes it to a new mapper, runs the members injector on that mapper and returns
 * it. No instance is cached here, so every call yields a separate mapper with its own index state.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.InseminationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InseminationDtoReadMapper_Factory implements Factory<InseminationDtoReadMapper> {
  private final MembersInjector<InseminationDtoReadMapper> inseminationDtoReadMapperMembersInjector;

  private final Provider<InseminationSource> _columnsProvider;

  public InseminationDtoReadMapper_Factory(
      MembersInjector<InseminationDtoReadMapper> inseminationDtoReadMapperMembersInjector,
      Provider<InseminationSource> _columnsProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert inseminationDtoReadMapperMembersInjector != null;
    this.inseminationDtoReadMapperMembersInjector = inseminationDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public InseminationDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        inseminationDtoReadMapperMembersInjector, new InseminationDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and the provider in a new factory.
   */
  public static Factory<InseminationDtoReadMapper> create(
      MembersInjector<InseminationDtoReadMapper> inseminationDtoReadMapperMembersInjector,
      Provider<InseminationSource> _columnsProvider) {
    return new InseminationDtoReadMapper_Factory(inseminationDtoReadMapperMembersInjector, _columnsProvider);
  }
}
