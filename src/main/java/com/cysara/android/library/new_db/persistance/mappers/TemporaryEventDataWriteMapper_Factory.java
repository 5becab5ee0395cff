/*
 * Dagger factory that hands out a new TemporaryEventDataWriteMapper on every get. It pulls the
 * TemporaryEventSource from its provider at call time and passes it to the mapper's constructor.
 * It then runs the members injector on the result before returning it. The static create method
 * wraps the constructor, so callers only supply the injector and the source provider.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.TemporaryEventSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TemporaryEventDataWriteMapper_Factory implements Factory<TemporaryEventDataWriteMapper> {
  private final MembersInjector<TemporaryEventDataWriteMapper>
      temporaryEventDataWriteMapperMembersInjector;
  private final Provider<TemporaryEventSource> _columnsProvider;

  public TemporaryEventDataWriteMapper_Factory(
      MembersInjector<TemporaryEventDataWriteMapper> temporaryEventDataWriteMapperMembersInjector,
      Provider<TemporaryEventSource> _columnsProvider) {
    // The null checks on both dependencies apply only when Java assertions are enabled; without
    // them a null dependency first fails inside get.
    assert temporaryEventDataWriteMapperMembersInjector != null;
    this.temporaryEventDataWriteMapperMembersInjector = temporaryEventDataWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public TemporaryEventDataWriteMapper get() {
    // No mapper is cached, so every get builds a separate instance.
    return MembersInjectors.injectMembers(
        temporaryEventDataWriteMapperMembersInjector,
        new TemporaryEventDataWriteMapper(_columnsProvider.get()));
  }

  public static Factory<TemporaryEventDataWriteMapper> create(
      MembersInjector<TemporaryEventDataWriteMapper> temporaryEventDataWriteMapperMembersInjector,
      Provider<TemporaryEventSource> _columnsProvider) {
    return new TemporaryEventDataWriteMapper_Factory(
        temporaryEventDataWriteMapperMembersInjector, _columnsProvider);
  }
}
