/*
 * Supplies ReminderWriteMapper instances for Dagger. Each get() call takes a ReminderSource from
 * the column provider, builds a new mapper with it, runs the members injector on it and returns
 * it. The static create wraps the constructor with the same two arguments.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReminderWriteMapper_Factory implements Factory<ReminderWriteMapper> {
  private final MembersInjector<ReminderWriteMapper> reminderWriteMapperMembersInjector;
  private final Provider<ReminderSource> _columnsProvider;
  public ReminderWriteMapper_Factory(MembersInjector<ReminderWriteMapper> reminderWriteMapperMembersInjector, Provider<ReminderSource> _columnsProvider) {  
    // Both null checks run only when Java assertions are enabled; otherwise a null is stored and
    // fails later in get().
    assert reminderWriteMapperMembersInjector != null;
    this.reminderWriteMapperMembersInjector = reminderWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ReminderWriteMapper get() {  
    return MembersInjectors.injectMembers(reminderWriteMapperMembersInjector, new ReminderWriteMapper(_columnsProvider.get()));
  }

  public static Factory<ReminderWriteMapper> create(MembersInjector<ReminderWriteMapper> reminderWriteMapperMembersInjector, Provider<ReminderSource> _columnsProvider) {  
    return new ReminderWriteMapper_Factory(reminderWriteMapperMembersInjector, _columnsProvider);
  }
}
