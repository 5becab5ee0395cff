/*
 * Produces DoNotBreedDtoReadMapper objects for Dagger. get asks the provider for a
 * DoNotBreedSource, builds the mapper with it, and runs the members injector over the instance
 * before returning it. create is the static route to such a factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DoNotBreedDtoReadMapper_Factory implements Factory<DoNotBreedDtoReadMapper> {
  private final MembersInjector<DoNotBreedDtoReadMapper> doNotBreedDtoReadMapperMembersInjector;
  private final Provider<DoNotBreedSource> _columnsProvider;

  public DoNotBreedDtoReadMapper_Factory(
      MembersInjector<DoNotBreedDtoReadMapper> doNotBreedDtoReadMapperMembersInjector,
      Provider<DoNotBreedSource> _columnsProvider) {
    // The assertions check for null only when assertions are enabled; with them off, a null
    // injector or provider is stored and fails inside get.
    assert doNotBreedDtoReadMapperMembersInjector != null;
    this.doNotBreedDtoReadMapperMembersInjector = doNotBreedDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public DoNotBreedDtoReadMapper get() {
    // The injector works on the already-constructed object and returns it, so construction always
    // happens before member injection.
    return MembersInjectors.injectMembers(
        doNotBreedDtoReadMapperMembersInjector,
        new DoNotBreedDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Returns a new factory for the given dependencies; nothing is cached between get calls.
   */
  public static Factory<DoNotBreedDtoReadMapper> create(
      MembersInjector<DoNotBreedDtoReadMapper> doNotBreedDtoReadMapperMembersInjector,
      Provider<DoNotBreedSource> _columnsProvider) {
    return new DoNotBreedDtoReadMapper_Factory(
        doNotBreedDtoReadMapperMembersInjector, _columnsProvider);
  }
}
