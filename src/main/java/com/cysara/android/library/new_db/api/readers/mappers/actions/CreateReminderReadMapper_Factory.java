/*
 * Supplies CreateReminderReadMapper instances for dependency injection. get obtains an
 * ActionCreateReminderSource from columnsProvider and passes it to the mapper's constructor. It
 * then runs the stored members injector on the result and returns it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateReminderReadMapper_Factory implements Factory<CreateReminderReadMapper> {
  private final MembersInjector<CreateReminderReadMapper> createReminderReadMapperMembersInjector;

  private final Provider<ActionCreateReminderSource> columnsProvider;

  public CreateReminderReadMapper_Factory(
      MembersInjector<CreateReminderReadMapper> createReminderReadMapperMembersInjector,
      Provider<ActionCreateReminderSource> columnsProvider) {
    // These null checks apply only when assertions are enabled at run time.
    assert createReminderReadMapperMembersInjector != null;
    this.createReminderReadMapperMembersInjector = createReminderReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CreateReminderReadMapper get() {
    // The provider is queried on every call and a new mapper is created each time, so callers
    // never share one mapper's column indices.
    return MembersInjectors.injectMembers(
        createReminderReadMapperMembersInjector, new CreateReminderReadMapper(columnsProvider.get()));
  }

  public static Factory<CreateReminderReadMapper> create(
      MembersInjector<CreateReminderReadMapper> createReminderReadMapperMembersInjector,
      Provider<ActionCreateReminderSource> columnsProvider) {
    return new CreateReminderReadMapper_Factory(createReminderReadMapperMembersInjector, columnsProvider);
  }
}
