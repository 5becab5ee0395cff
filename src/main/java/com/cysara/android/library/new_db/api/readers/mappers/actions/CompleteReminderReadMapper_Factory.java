/*
 * Dagger factory for CompleteReminderReadMapper. Each get constructs a mapper with a column source
 * from the provider and then applies the members injector.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteReminderReadMapper_Factory implements Factory<CompleteReminderReadMapper> {
  /**
   * Runs member injection on each mapper after construction.
   */
  private final MembersInjector<CompleteReminderReadMapper> completeReminderReadMapperMembersInjector;

  private final Provider<ActionCompleteReminderSource> _columnsProvider;

  public CompleteReminderReadMapper_Factory(
      MembersInjector<CompleteReminderReadMapper> completeReminderReadMapperMembersInjector,
      Provider<ActionCompleteReminderSource> _columnsProvider) {
    // These assertions check for null only when the JVM runs with assertions enabled.
    assert completeReminderReadMapperMembersInjector != null;
    this.completeReminderReadMapperMembersInjector = completeReminderReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public CompleteReminderReadMapper get() {
    // Returns the instance that was just constructed and injected, never a cached one.
    return MembersInjectors.injectMembers(
        completeReminderReadMapperMembersInjector,
        new CompleteReminderReadMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that builds the factory from its two dependencies.
   */
  public static Factory<CompleteReminderReadMapper> create(
      MembersInjector<CompleteReminderReadMapper> completeReminderReadMapperMembersInjector,
      Provider<ActionCompleteReminderSource> _columnsProvider) {
    return new CompleteReminderReadMapper_Factory(
        completeReminderReadMapperMembersInjector, _columnsProvider);
  }
}
