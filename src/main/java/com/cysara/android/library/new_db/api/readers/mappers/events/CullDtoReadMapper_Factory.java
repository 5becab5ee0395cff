/*
 * Builds CullDtoReadMapper objects for Dagger. get fetches a CullSource from the provider,
 * constructs the mapper with it, and applies the members injector to the result before returning
 * it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.CullSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CullDtoReadMapper_Factory implements Factory<CullDtoReadMapper> {
  private final MembersInjector<CullDtoReadMapper> cullDtoReadMapperMembersInjector;
  private final Provider<CullSource> _columnsProvider;

  public CullDtoReadMapper_Factory(
      MembersInjector<CullDtoReadMapper> cullDtoReadMapperMembersInjector,
      Provider<CullSource> _columnsProvider) {
    // Null checks that take effect only when Java assertions are enabled.
    assert cullDtoReadMapperMembersInjector != null;
    this.cullDtoReadMapperMembersInjector = cullDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public CullDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        cullDtoReadMapperMembersInjector, new CullDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static creator that returns a factory holding both dependencies; it makes a new mapper on
   * every get.
   */
  public static Factory<CullDtoReadMapper> create(
      MembersInjector<CullDtoReadMapper> cullDtoReadMapperMembersInjector,
      Provider<CullSource> _columnsProvider) {
    return new CullDtoReadMapper_Factory(cullDtoReadMapperMembersInjector, _columnsProvider);
  }
}
