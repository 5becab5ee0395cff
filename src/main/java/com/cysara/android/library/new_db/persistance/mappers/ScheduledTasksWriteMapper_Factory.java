/*
 * Supplies ScheduledTasksWriteMapper instances for Dagger. Each get() call pulls a TaskSource from
 * the column provider, constructs a new write mapper with it, runs the members injector and
 * returns it. The static create is shorthand for the constructor with the same arguments.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduledTasksWriteMapper_Factory implements Factory<ScheduledTasksWriteMapper> {
  private final MembersInjector<ScheduledTasksWriteMapper> scheduledTasksWriteMapperMembersInjector;
  private final Provider<TaskSource> _columnsProvider;
  public ScheduledTasksWriteMapper_Factory(MembersInjector<ScheduledTasksWriteMapper> scheduledTasksWriteMapperMembersInjector, Provider<TaskSource> _columnsProvider) {  
    // These null checks are evaluated only when Java assertions are enabled; without them a null
    // provider fails at the first get().
    assert scheduledTasksWriteMapperMembersInjector != null;
    this.scheduledTasksWriteMapperMembersInjector = scheduledTasksWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ScheduledTasksWriteMapper get() {  
    return MembersInjectors.injectMembers(scheduledTasksWriteMapperMembersInjector, new ScheduledTasksWriteMapper(_columnsProvider.get()));
  }

  public static Factory<ScheduledTasksWriteMapper> create(MembersInjector<ScheduledTasksWriteMapper> scheduledTasksWriteMapperMembersInjector, Provider<TaskSource> _columnsProvider) {  
    return new ScheduledTasksWriteMapper_Factory(scheduledTasksWriteMapperMembersInjector, _columnsProvider);
  }
}
