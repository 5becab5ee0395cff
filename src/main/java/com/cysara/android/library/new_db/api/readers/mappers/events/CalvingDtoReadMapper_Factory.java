/*
 * Creates CalvingDtoReadMapper objects for Dagger. get pulls a CalvingSource from its provider,
 * builds the mapper with it, and passes the mapper through the members injector before returning
 * it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.CalvingSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CalvingDtoReadMapper_Factory implements Factory<CalvingDtoReadMapper> {
  private final MembersInjector<CalvingDtoReadMapper> calvingDtoReadMapperMembersInjector;
  private final Provider<CalvingSource> _columnsProvider;

  public CalvingDtoReadMapper_Factory(
      MembersInjector<CalvingDtoReadMapper> calvingDtoReadMapperMembersInjector,
      Provider<CalvingSource> _columnsProvider) {
    // These assertions check for null only when assertions are enabled; otherwise a null
    // dependency is kept and fails later, inside get.
    assert calvingDtoReadMapperMembersInjector != null;
    this.calvingDtoReadMapperMembersInjector = calvingDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public CalvingDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        calvingDtoReadMapperMembersInjector, new CalvingDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static factory method; the returned factory creates a new mapper on each get instead of
   * caching one.
   */
  public static Factory<CalvingDtoReadMapper> create(
      MembersInjector<CalvingDtoReadMapper> calvingDtoReadMapperMembersInjector,
      Provider<CalvingSource> _columnsProvider) {
    return new CalvingDtoReadMapper_Factory(calvingDtoReadMapperMembersInjector, _columnsProvider);
  }
}
