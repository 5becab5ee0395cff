/*
 * Builds WorkerSource objects for dependency injection: each get() call constructs a new
 * WorkerSource and passes it through the stored members injector before returning it.
 */
package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WorkerSource_Factory implements Factory<WorkerSource> {
  private final MembersInjector<WorkerSource> workerSourceMembersInjector;

  public WorkerSource_Factory(MembersInjector<WorkerSource> workerSourceMembersInjector) {
    // The null check runs only when the JVM has assertions enabled.
    assert workerSourceMembersInjector != null;
    this.workerSourceMembersInjector = workerSourceMembersInjector;
  }

  @Override
  public WorkerSource get() {
    // Returns the same instance the injector filled in.
    return MembersInjectors.injectMembers(
        workerSourceMembersInjector, new WorkerSource());
  }

  public static Factory<WorkerSource> create(
      MembersInjector<WorkerSource> workerSourceMembersInjector) {
    return new WorkerSource_Factory(workerSourceMembersInjector);
  }
}
