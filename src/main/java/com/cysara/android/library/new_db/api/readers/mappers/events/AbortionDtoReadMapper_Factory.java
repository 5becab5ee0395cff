/*
 * Builds AbortionDtoReadMapper objects for Dagger. get takes an AbortionSource from the provider
 * and passes it to the constructor, then runs the members injector over the new mapper before
 * returning it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.AbortionSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbortionDtoReadMapper_Factory implements Factory<AbortionDtoReadMapper> {
  private final MembersInjector<AbortionDtoReadMapper> abortionDtoReadMapperMembersInjector;
  private final Provider<AbortionSource> _columnsProvider;

  public AbortionDtoReadMapper_Factory(
      MembersInjector<AbortionDtoReadMapper> abortionDtoReadMapperMembersInjector,
      Provider<AbortionSource> _columnsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored unchanged and fails later, inside get.
    assert abortionDtoReadMapperMembersInjector != null;
    this.abortionDtoReadMapperMembersInjector = abortionDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public AbortionDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        abortionDtoReadMapperMembersInjector, new AbortionDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that wraps both dependencies in a new factory. Every later get call builds
   * a fresh mapper instead of reusing one.
   */
  public static Factory<AbortionDtoReadMapper> create(
      MembersInjector<AbortionDtoReadMapper> abortionDtoReadMapperMembersInjector,
      Provider<AbortionSource> _columnsProvider) {
    return new AbortionDtoReadMapper_Factory(abortionDtoReadMapperMembersInjector, _columnsProvider);
  }
}
