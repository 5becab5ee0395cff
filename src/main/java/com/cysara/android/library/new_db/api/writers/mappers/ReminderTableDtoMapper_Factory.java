/*
 * Dagger factory for ReminderTableDtoMapper. It stores a members injector plus providers for the
 * column mapper and the reminder column source. Every get() call builds a new mapper from the
 * current provider results and then runs member injection on it. create offers the same
 * construction as a static method.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.ReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReminderTableDtoMapper_Factory implements Factory<ReminderTableDtoMapper> {
  private final MembersInjector<ReminderTableDtoMapper> reminderTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<ReminderSource> columnsProvider;

  public ReminderTableDtoMapper_Factory(
      MembersInjector<ReminderTableDtoMapper> reminderTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ReminderSource> columnsProvider) {
    // The asserts are active only with Java assertions enabled. Without them, nulls are kept and
    // cause a NullPointerException later in get().
    assert reminderTableDtoMapperMembersInjector != null;
    this.reminderTableDtoMapperMembersInjector = reminderTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public ReminderTableDtoMapper get() {
    // injectMembers applies field injection to the new instance and hands back that same object.
    return MembersInjectors.injectMembers(
        reminderTableDtoMapperMembersInjector,
        new ReminderTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<ReminderTableDtoMapper> create(
      MembersInjector<ReminderTableDtoMapper> reminderTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<ReminderSource> columnsProvider) {
    return new ReminderTableDtoMapper_Factory(
        reminderTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
