/*
 * Dagger factory that returns a fresh TemporaryEventReadMapper from every get. It obtains the
 * TemporaryEventSource column definitions from its provider. It passes them to the mapper's
 * constructor and then applies the members injector to the new instance. The static create method
 * builds the factory from the same two dependencies that the constructor takes.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.TemporaryEventSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TemporaryEventReadMapper_Factory implements Factory<TemporaryEventReadMapper> {
  private final MembersInjector<TemporaryEventReadMapper> temporaryEventReadMapperMembersInjector;
  private final Provider<TemporaryEventSource> _columnsProvider;

  public TemporaryEventReadMapper_Factory(
      MembersInjector<TemporaryEventReadMapper> temporaryEventReadMapperMembersInjector,
      Provider<TemporaryEventSource> _columnsProvider) {
    // The assertions check both dependencies for null only when the JVM runs with assertions
    // enabled.
    assert temporaryEventReadMapperMembersInjector != null;
    this.temporaryEventReadMapperMembersInjector = temporaryEventReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public TemporaryEventReadMapper get() {
    // Each call constructs a new mapper, so every one caches its own column indices.
    return MembersInjectors.injectMembers(
        temporaryEventReadMapperMembersInjector, new TemporaryEventReadMapper(_columnsProvider.get()));
  }

  public static Factory<TemporaryEventReadMapper> create(
      MembersInjector<TemporaryEventReadMapper> temporaryEventReadMapperMembersInjector,
      Provider<TemporaryEventSource> _columnsProvider) {
    return new TemporaryEventReadMapper_Factory(
        temporaryEventReadMapperMembersInjector, _columnsProvider);
  }
}
