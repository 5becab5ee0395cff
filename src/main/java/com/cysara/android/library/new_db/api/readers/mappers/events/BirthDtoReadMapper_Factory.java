/*
 * Supplies BirthDtoReadMapper objects to Dagger. get asks the provider for a BirthSource,
 * constructs the mapper with it, and applies the members injector before returning the same
 * object.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.BirthSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BirthDtoReadMapper_Factory implements Factory<BirthDtoReadMapper> {
  private final MembersInjector<BirthDtoReadMapper> birthDtoReadMapperMembersInjector;
  private final Provider<BirthSource> _columnsProvider;

  public BirthDtoReadMapper_Factory(
      MembersInjector<BirthDtoReadMapper> birthDtoReadMapperMembersInjector,
      Provider<BirthSource> _columnsProvider) {
    // The null checks are active only when assertions are enabled, so they cannot be relied on at
    // runtime.
    assert birthDtoReadMapperMembersInjector != null;
    this.birthDtoReadMapperMembersInjector = birthDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public BirthDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        birthDtoReadMapperMembersInjector, new BirthDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static creator that stores both dependencies in a new factory; each get afterwards yields a
   * new mapper.
   */
  public static Factory<BirthDtoReadMapper> create(
      MembersInjector<BirthDtoReadMapper> birthDtoReadMapperMembersInjector,
      Provider<BirthSource> _columnsProvider) {
    return new BirthDtoReadMapper_Factory(birthDtoReadMapperMembersInjector, _columnsProvider);
  }
}
