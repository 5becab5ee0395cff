/*
 * Supplies QuarantineEndDtoReadMapper instances for Dagger. get builds a new mapper from the
 * QuarantineEndSource the provider returns, runs the members injector on it and returns that
 * mapper. Every get call makes a fresh mapper, so callers do not share column index state through
 * this factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuarantineEndDtoReadMapper_Factory implements Factory<QuarantineEndDtoReadMapper> {
  private final MembersInjector<QuarantineEndDtoReadMapper> quarantineEndDtoReadMapperMembersInjector;

  private final Provider<QuarantineEndSource> _columnsProvider;

  public QuarantineEndDtoReadMapper_Factory(
      MembersInjector<QuarantineEndDtoReadMapper> quarantineEndDtoReadMapperMembersInjector,
      Provider<QuarantineEndSource> _columnsProvider) {
    // Null checks that run only when the JVM enables assertions.
    assert quarantineEndDtoReadMapperMembersInjector != null;
    this.quarantineEndDtoReadMapperMembersInjector = quarantineEndDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public QuarantineEndDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        quarantineEndDtoReadMapperMembersInjector, new QuarantineEndDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static creation method that wraps the two dependencies in a new factory.
   */
  public static Factory<QuarantineEndDtoReadMapper> create(
      MembersInjector<QuarantineEndDtoReadMapper> quarantineEndDtoReadMapperMembersInjector,
      Provider<QuarantineEndSource> _columnsProvider) {
    return new QuarantineEndDtoReadMapper_Factory(quarantineEndDtoReadMapperMembersInjector, _columnsProvider);
  }
}
