/*
 * Dagger factory for PenReadMapper. Each get call builds a new mapper from a freshly provided
 * PenSource and runs the members injector on it before handing it back. The mapper's cursor index
 * fields are therefore never shared between two get calls.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenReadMapper_Factory implements Factory<PenReadMapper> {
  private final MembersInjector<PenReadMapper> penReadMapperMembersInjector;
  private final Provider<PenSource> _columnsProvider;

  public PenReadMapper_Factory(
      MembersInjector<PenReadMapper> penReadMapperMembersInjector,
      Provider<PenSource> _columnsProvider) {
    // The null checks only take effect with assertions enabled; without them, a null argument is
    // stored and shows up later in get.
    assert penReadMapperMembersInjector != null;
    this.penReadMapperMembersInjector = penReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PenReadMapper get() {
    return MembersInjectors.injectMembers(
        penReadMapperMembersInjector, new PenReadMapper(_columnsProvider.get()));
  }

  /**
   * Static convenience that just constructs the factory from the injector and provider.
   */
  public static Factory<PenReadMapper> create(
      MembersInjector<PenReadMapper> penReadMapperMembersInjector,
      Provider<PenSource> _columnsProvider) {
    return new PenReadMapper_Factory(penReadMapperMembersInjector, _columnsProvider);
  }
}
