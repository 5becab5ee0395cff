/*
 * Gives Dagger new ReminderDtoReadMapper instances. Each get call constructs a mapper from the
 * ReminderSource the provider returns, then applies members injection to it. The static create
 * method builds the factory from the same two dependencies.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReminderDtoReadMapper_Factory implements Factory<ReminderDtoReadMapper> {
  private final MembersInjector<ReminderDtoReadMapper> reminderDtoReadMapperMembersInjector;

  private final Provider<ReminderSource> _columnsProvider;

  public ReminderDtoReadMapper_Factory(
      MembersInjector<ReminderDtoReadMapper> reminderDtoReadMapperMembersInjector,
      Provider<ReminderSource> _columnsProvider) {
    assert reminderDtoReadMapperMembersInjector != null;
    this.reminderDtoReadMapperMembersInjector = reminderDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ReminderDtoReadMapper get() {
    // The mapper must be constructed before injection, since the injector works on an existing
    // instance and hands that instance back.
    return MembersInjectors.injectMembers(
        reminderDtoReadMapperMembersInjector, new ReminderDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<ReminderDtoReadMapper> create(
      MembersInjector<ReminderDtoReadMapper> reminderDtoReadMapperMembersInjector,
      Provider<ReminderSource> _columnsProvider) {
    return new ReminderDtoReadMapper_Factory(reminderDtoReadMapperMembersInjector, _columnsProvider);
  }
}
