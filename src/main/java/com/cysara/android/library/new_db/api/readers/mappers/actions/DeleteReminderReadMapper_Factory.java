/*
 * Supplies DeleteReminderReadMapper instances for dependency injection. On each get it takes a
 * fresh ActionDeleteReminderSource from columnsProvider and constructs a new mapper around it. It
 * then passes that mapper through the stored members injector and returns it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteReminderReadMapper_Factory implements Factory<DeleteReminderReadMapper> {
  private final MembersInjector<DeleteReminderReadMapper> deleteReminderReadMapperMembersInjector;

  private final Provider<ActionDeleteReminderSource> columnsProvider;

  public DeleteReminderReadMapper_Factory(
      MembersInjector<DeleteReminderReadMapper> deleteReminderReadMapperMembersInjector,
      Provider<ActionDeleteReminderSource> columnsProvider) {
    // Null arguments are caught here only if assertions are enabled in the running JVM.
    assert deleteReminderReadMapperMembersInjector != null;
    this.deleteReminderReadMapperMembersInjector = deleteReminderReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public DeleteReminderReadMapper get() {
    // Because a new mapper is made per call, index state set through setIndices on one instance
    // never leaks to another caller.
    return MembersInjectors.injectMembers(
        deleteReminderReadMapperMembersInjector, new DeleteReminderReadMapper(columnsProvider.get()));
  }

  public static Factory<DeleteReminderReadMapper> create(
      MembersInjector<DeleteReminderReadMapper> deleteReminderReadMapperMembersInjector,
      Provider<ActionDeleteReminderSource> columnsProvider) {
    return new DeleteReminderReadMapper_Factory(deleteReminderReadMapperMembersInjector, columnsProvider);
  }
}
