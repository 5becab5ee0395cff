/*
 * Supplies ReminderReadMapper instances for Dagger. get() takes a ReminderSource from the column
 * provider, constructs a new mapper with it, applies the members injector and returns the injected
 * mapper. The static create is shorthand for the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReminderReadMapper_Factory implements Factory<ReminderReadMapper> {
  private final MembersInjector<ReminderReadMapper> reminderReadMapperMembersInjector;
  private final Provider<ReminderSource> _columnsProvider;
  public ReminderReadMapper_Factory(MembersInjector<ReminderReadMapper> reminderReadMapperMembersInjector, Provider<ReminderSource> _columnsProvider) {  
    // This check and the next run only when assertions are enabled.
    assert reminderReadMapperMembersInjector != null;
    this.reminderReadMapperMembersInjector = reminderReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ReminderReadMapper get() {  
    return MembersInjectors.injectMembers(reminderReadMapperMembersInjector, new ReminderReadMapper(_columnsProvider.get()));
  }

  public static Factory<ReminderReadMapper> create(MembersInjector<ReminderReadMapper> reminderReadMapperMembersInjector, Provider<ReminderSource> _columnsProvider) {  
    return new ReminderReadMapper_Factory(reminderReadMapperMembersInjector, _columnsProvider);
  }
}
