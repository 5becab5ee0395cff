/*
 * Builds QuarantineStartDtoReadMapper instances for Dagger. Each get() call takes a
 * QuarantineStartSource from the provider and passes it to the mapper's constructor. It then runs
 * the members injector over the new object before returning it. The static create method builds
 * the factory from the same two dependencies.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuarantineStartDtoReadMapper_Factory implements Factory<QuarantineStartDtoReadMapper> {
  private final MembersInjector<QuarantineStartDtoReadMapper> quarantineStartDtoReadMapperMembersInjector;

  private final Provider<QuarantineStartSource> _columnsProvider;

  public QuarantineStartDtoReadMapper_Factory(
      MembersInjector<QuarantineStartDtoReadMapper> quarantineStartDtoReadMapperMembersInjector,
      Provider<QuarantineStartSource> _columnsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here unchecked and only surfaces when get() uses it.
    assert quarantineStartDtoReadMapperMembersInjector != null;
    this.quarantineStartDtoReadMapperMembersInjector = quarantineStartDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public QuarantineStartDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        quarantineStartDtoReadMapperMembersInjector,
        new QuarantineStartDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<QuarantineStartDtoReadMapper> create(
      MembersInjector<QuarantineStartDtoReadMapper> quarantineStartDtoReadMapperMembersInjector,
      Provider<QuarantineStartSource> _columnsProvider) {
    return new QuarantineStartDtoReadMapper_Factory(quarantineStartDtoReadMapperMembersInjector, _columnsProvider);
  }
}
