/*
 * Supplies GlobalBullsMapper instances for Dagger. It holds a members injector and a
 * GlobalBullSource provider. get() requests the column source every time, passes it to a new
 * mapper, injects members into that mapper and returns it. create() is a static shortcut for the
 * constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.GlobalBullSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlobalBullsMapper_Factory implements Factory<GlobalBullsMapper> {
  private final MembersInjector<GlobalBullsMapper> globalBullsMapperMembersInjector;
  private final Provider<GlobalBullSource> _columnsProvider;

  public GlobalBullsMapper_Factory(
      MembersInjector<GlobalBullsMapper> globalBullsMapperMembersInjector,
      Provider<GlobalBullSource> _columnsProvider) {
    // These assertions take effect only when enabled at runtime, so null arguments can otherwise
    // go unnoticed until get().
    assert globalBullsMapperMembersInjector != null;
    this.globalBullsMapperMembersInjector = globalBullsMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public GlobalBullsMapper get() {
    return MembersInjectors.injectMembers(
        globalBullsMapperMembersInjector, new GlobalBullsMapper(_columnsProvider.get()));
  }

  public static Factory<GlobalBullsMapper> create(
      MembersInjector<GlobalBullsMapper> globalBullsMapperMembersInjector,
      Provider<GlobalBullSource> _columnsProvider) {
    return new GlobalBullsMapper_Factory(globalBullsMapperMembersInjector, _columnsProvider);
  }
}
