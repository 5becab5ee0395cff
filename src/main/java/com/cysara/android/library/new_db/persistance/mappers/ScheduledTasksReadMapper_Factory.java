/*
 * Supplies ScheduledTasksReadMapper instances for Dagger. get() takes a TaskSource from the column
 * provider, constructs a new mapper with it, applies the members injector and returns the result.
 * The static create builds the factory from the same two dependencies.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduledTasksReadMapper_Factory implements Factory<ScheduledTasksReadMapper> {
  private final MembersInjector<ScheduledTasksReadMapper> scheduledTasksReadMapperMembersInjector;
  private final Provider<TaskSource> _columnsProvider;
  public ScheduledTasksReadMapper_Factory(MembersInjector<ScheduledTasksReadMapper> scheduledTasksReadMapperMembersInjector, Provider<TaskSource> _columnsProvider) {  
    // This assertion and the next run only when assertions are enabled.
    assert scheduledTasksReadMapperMembersInjector != null;
    this.scheduledTasksReadMapperMembersInjector = scheduledTasksReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ScheduledTasksReadMapper get() {  
    return MembersInjectors.injectMembers(scheduledTasksReadMapperMembersInjector, new ScheduledTasksReadMapper(_columnsProvider.get()));
  }

  public static Factory<ScheduledTasksReadMapper> create(MembersInjector<ScheduledTasksReadMapper> scheduledTasksReadMapperMembersInjector, Provider<TaskSource> _columnsProvider) {  
    return new ScheduledTasksReadMapper_Factory(scheduledTasksReadMapperMembersInjector, _columnsProvider);
  }
}
