/*
 * Creates DryOffDtoReadMapper objects for Dagger. get obtains a DryOffSource from the provider,
 * constructs the mapper with it, and passes the mapper through the members injector before
 * returning it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.DryOffSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DryOffDtoReadMapper_Factory implements Factory<DryOffDtoReadMapper> {
  private final MembersInjector<DryOffDtoReadMapper> dryOffDtoReadMapperMembersInjector;
  private final Provider<DryOffSource> _columnsProvider;

  public DryOffDtoReadMapper_Factory(
      MembersInjector<DryOffDtoReadMapper> dryOffDtoReadMapperMembersInjector,
      Provider<DryOffSource> _columnsProvider) {
    // These null checks apply only when assertions are enabled.
    assert dryOffDtoReadMapperMembersInjector != null;
    this.dryOffDtoReadMapperMembersInjector = dryOffDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public DryOffDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        dryOffDtoReadMapperMembersInjector, new DryOffDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static creator that wraps both dependencies in a new factory; each get produces a separate
   * mapper.
   */
  public static Factory<DryOffDtoReadMapper> create(
      MembersInjector<DryOffDtoReadMapper> dryOffDtoReadMapperMembersInjector,
      Provider<DryOffSource> _columnsProvider) {
    return new DryOffDtoReadMapper_Factory(dryOffDtoReadMapperMembersInjector, _columnsProvider);
  }
}
