/*
 * Builds ScheduledTaskDtoReadMapper instances for Dagger. get asks the provider for a TaskSource,
 * constructs a new mapper with it, and runs the members injector on the result before returning
 * it. The static create method wraps the injector and the provider in a new factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScheduledTaskDtoReadMapper_Factory implements Factory<ScheduledTaskDtoReadMapper> {
  private final MembersInjector<ScheduledTaskDtoReadMapper> scheduledTaskDtoReadMapperMembersInjector;

  private final Provider<TaskSource> _columnsProvider;

  public ScheduledTaskDtoReadMapper_Factory(
      MembersInjector<ScheduledTaskDtoReadMapper> scheduledTaskDtoReadMapperMembersInjector,
      Provider<TaskSource> _columnsProvider) {
    // These asserts are skipped unless assertions are enabled, so they do not guard against null
    // arguments in a normal run.
    assert scheduledTaskDtoReadMapperMembersInjector != null;
    this.scheduledTaskDtoReadMapperMembersInjector = scheduledTaskDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public ScheduledTaskDtoReadMapper get() {
    // Each call returns a separate mapper, so column indices cached by setIndices on one cursor
    // never leak into another caller's mapper.
    return MembersInjectors.injectMembers(
        scheduledTaskDtoReadMapperMembersInjector,
        new ScheduledTaskDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<ScheduledTaskDtoReadMapper> create(
      MembersInjector<ScheduledTaskDtoReadMapper> scheduledTaskDtoReadMapperMembersInjector,
      Provider<TaskSource> _columnsProvider) {
    return new ScheduledTaskDtoReadMapper_Factory(scheduledTaskDtoReadMapperMembersInjector, _columnsProvider);
  }
}
