/*
 * Dagger factory for PenWriteMapper. Each get call pulls a PenSource from the provider, constructs
 * a new mapper with it, runs the members injector over that mapper, and returns it, so no mapper
 * instance is reused across calls.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenWriteMapper_Factory implements Factory<PenWriteMapper> {
  private final MembersInjector<PenWriteMapper> penWriteMapperMembersInjector;
  private final Provider<PenSource> _columnsProvider;

  public PenWriteMapper_Factory(
      MembersInjector<PenWriteMapper> penWriteMapperMembersInjector,
      Provider<PenSource> _columnsProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise null arguments
    // are accepted silently.
    assert penWriteMapperMembersInjector != null;
    this.penWriteMapperMembersInjector = penWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PenWriteMapper get() {
    return MembersInjectors.injectMembers(
        penWriteMapperMembersInjector, new PenWriteMapper(_columnsProvider.get()));
  }

  /**
   * Static creation helper that forwards both arguments to the constructor.
   */
  public static Factory<PenWriteMapper> create(
      MembersInjector<PenWriteMapper> penWriteMapperMembersInjector,
      Provider<PenSource> _columnsProvider) {
    return new PenWriteMapper_Factory(penWriteMapperMembersInjector, _columnsProvider);
  }
}
