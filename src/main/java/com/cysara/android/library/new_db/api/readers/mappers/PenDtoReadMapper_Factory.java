/*
 * Produces PenDtoReadMapper objects for Dagger. On each get call it constructs a mapper around a
 * PenSource from the provider and runs members injection on it. The static create method wraps the
 * injector and the provider in a new factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenDtoReadMapper_Factory implements Factory<PenDtoReadMapper> {
  private final MembersInjector<PenDtoReadMapper> penDtoReadMapperMembersInjector;

  private final Provider<PenSource> _columnsProvider;

  public PenDtoReadMapper_Factory(
      MembersInjector<PenDtoReadMapper> penDtoReadMapperMembersInjector,
      Provider<PenSource> _columnsProvider) {
    // These asserts take effect only with assertions enabled, so in normal runs a null argument is
    // stored unchecked.
    assert penDtoReadMapperMembersInjector != null;
    this.penDtoReadMapperMembersInjector = penDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PenDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        penDtoReadMapperMembersInjector, new PenDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<PenDtoReadMapper> create(
      MembersInjector<PenDtoReadMapper> penDtoReadMapperMembersInjector,
      Provider<PenSource> _columnsProvider) {
    return new PenDtoReadMapper_Factory(penDtoReadMapperMembersInjector, _columnsProvider);
  }
}
