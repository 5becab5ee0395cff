/*
 * Creates TaskSource objects: each get() call builds a new instance, lets the stored members
 * injector process it and returns it; create() wraps an injector in a new factory.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TaskSource_Factory implements Factory<TaskSource> {
  private final MembersInjector<TaskSource> taskSourceMembersInjector;

  public TaskSource_Factory(MembersInjector<TaskSource> taskSourceMembersInjector) {
    // Only checked when assertions are enabled.
    assert taskSourceMembersInjector != null;
    this.taskSourceMembersInjector = taskSourceMembersInjector;
  }

  @Override
  public TaskSource get() {
    return MembersInjectors.injectMembers(taskSourceMembersInjector, new TaskSource());
  }

  public static Factory<TaskSource> create(MembersInjector<TaskSource> taskSourceMembersInjector) {
    return new TaskSource_Factory(taskSourceMembersInjector);
  }
}
