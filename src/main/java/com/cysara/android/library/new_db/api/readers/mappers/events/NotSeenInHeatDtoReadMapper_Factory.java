/*
 * Creates NotSeenInHeatDtoReadMapper instances for Dagger. get asks the provider for a
 * NotSeenInHeatSource, constructs a new mapper around it, runs the members injector on that mapper
 * and returns it. Nothing is cached, so each get call returns a mapper with its own column index
 * state.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotSeenInHeatDtoReadMapper_Factory implements Factory<NotSeenInHeatDtoReadMapper> {
  private final MembersInjector<NotSeenInHeatDtoReadMapper> notSeenInHeatDtoReadMapperMembersInjector;

  private final Provider<NotSeenInHeatSource> _columnsProvider;

  public NotSeenInHeatDtoReadMapper_Factory(
      MembersInjector<NotSeenInHeatDtoReadMapper> notSeenInHeatDtoReadMapperMembersInjector,
      Provider<NotSeenInHeatSource> _columnsProvider) {
    // These checks run only when the JVM enables assertions; with assertions off, null
    // dependencies are stored as given.
    assert notSeenInHeatDtoReadMapperMembersInjector != null;
    this.notSeenInHeatDtoReadMapperMembersInjector = notSeenInHeatDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public NotSeenInHeatDtoReadMapper get() {
    return MembersInjectors.injectMembers(
        notSeenInHeatDtoReadMapperMembersInjector, new NotSeenInHeatDtoReadMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that returns a factory over the given injector and provider.
   */
  public static Factory<NotSeenInHeatDtoReadMapper> create(
      MembersInjector<NotSeenInHeatDtoReadMapper> notSeenInHeatDtoReadMapperMembersInjector,
      Provider<NotSeenInHeatSource> _columnsProvider) {
    return new NotSeenInHeatDtoReadMapper_Factory(notSeenInHeatDtoReadMapperMembersInjector, _columnsProvider);
  }
}
