/*
 * Dagger factory that builds a new WorkerReadMapper each time get is called. It gets the
 * WorkerSource column definitions from its provider and passes them to the constructor. The
 * members injector then runs on the new instance before it is returned. The static create method
 * offers the same construction through a static entry point.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.WorkerSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkerReadMapper_Factory implements Factory<WorkerReadMapper> {
  private final MembersInjector<WorkerReadMapper> workerReadMapperMembersInjector;
  private final Provider<WorkerSource> _columnsProvider;

  public WorkerReadMapper_Factory(
      MembersInjector<WorkerReadMapper> workerReadMapperMembersInjector,
      Provider<WorkerSource> _columnsProvider) {
    // Null dependencies are caught here only when Java assertions are enabled.
    assert workerReadMapperMembersInjector != null;
    this.workerReadMapperMembersInjector = workerReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public WorkerReadMapper get() {
    // Nothing is cached, so separate calls return separate mappers.
    return MembersInjectors.injectMembers(
        workerReadMapperMembersInjector, new WorkerReadMapper(_columnsProvider.get()));
  }

  public static Factory<WorkerReadMapper> create(
      MembersInjector<WorkerReadMapper> workerReadMapperMembersInjector,
      Provider<WorkerSource> _columnsProvider) {
    return new WorkerReadMapper_Factory(workerReadMapperMembersInjector, _columnsProvider);
  }
}
