/*
 * Dagger factory that, on each get, takes a column source from the provider, constructs an
 * AssignPenReadMapper and runs member injection on it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssignPenReadMapper_Factory implements Factory<AssignPenReadMapper> {
  /**
   * Applies member injection after construction.
   */
  private final MembersInjector<AssignPenReadMapper> assignPenReadMapperMembersInjector;

  private final Provider<ActionAssignPenSource> _columnsProvider;

  public AssignPenReadMapper_Factory(
      MembersInjector<AssignPenReadMapper> assignPenReadMapperMembersInjector,
      Provider<ActionAssignPenSource> _columnsProvider) {
    // Checked only when assertions are enabled.
    assert assignPenReadMapperMembersInjector != null;
    this.assignPenReadMapperMembersInjector = assignPenReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public AssignPenReadMapper get() {
    // The injector receives the freshly built mapper and returns that same instance.
    return MembersInjectors.injectMembers(
        assignPenReadMapperMembersInjector, new AssignPenReadMapper(_columnsProvider.get()));
  }

  /**
   * Creates the factory from the same two dependencies the constructor takes.
   */
  public static Factory<AssignPenReadMapper> create(
      MembersInjector<AssignPenReadMapper> assignPenReadMapperMembersInjector,
      Provider<ActionAssignPenSource> _columnsProvider) {
    return new AssignPenReadMapper_Factory(assignPenReadMapperMembersInjector, _columnsProvider);
  }
}
