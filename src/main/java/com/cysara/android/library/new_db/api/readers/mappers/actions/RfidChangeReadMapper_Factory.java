/*
 * Supplies RfidChangeReadMapper instances for dependency injection. get obtains an
 * ActionAssignRfidSource from columnsProvider, constructs a new mapper with it, runs the stored
 * members injector on that mapper and returns it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RfidChangeReadMapper_Factory implements Factory<RfidChangeReadMapper> {
  private final MembersInjector<RfidChangeReadMapper> rfidChangeReadMapperMembersInjector;

  private final Provider<ActionAssignRfidSource> columnsProvider;

  public RfidChangeReadMapper_Factory(
      MembersInjector<RfidChangeReadMapper> rfidChangeReadMapperMembersInjector,
      Provider<ActionAssignRfidSource> columnsProvider) {
    // These checks reject null arguments only when assertions are enabled.
    assert rfidChangeReadMapperMembersInjector != null;
    this.rfidChangeReadMapperMembersInjector = rfidChangeReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public RfidChangeReadMapper get() {
    // Each call creates a separate mapper, so every caller gets its own column index fields.
    return MembersInjectors.injectMembers(
        rfidChangeReadMapperMembersInjector, new RfidChangeReadMapper(columnsProvider.get()));
  }

  public static Factory<RfidChangeReadMapper> create(
      MembersInjector<RfidChangeReadMapper> rfidChangeReadMapperMembersInjector,
      Provider<ActionAssignRfidSource> columnsProvider) {
    return new RfidChangeReadMapper_Factory(rfidChangeReadMapperMembersInjector, columnsProvider);
  }
}
