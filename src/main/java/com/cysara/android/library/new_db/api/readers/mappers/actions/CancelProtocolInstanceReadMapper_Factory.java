/*
 * Dagger factory for CancelProtocolInstanceReadMapper. Each get builds a new mapper from the
 * provided column source and then applies member injection to it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelProtocolInstanceReadMapper_Factory
    implements Factory<CancelProtocolInstanceReadMapper> {
  /**
   * Runs any member injection after the constructor.
   */
  private final MembersInjector<CancelProtocolInstanceReadMapper>
      cancelProtocolInstanceReadMapperMembersInjector;

  /**
   * Provides the column source passed to each new mapper's constructor.
   */
  private final Provider<ActionCancelProtocolInstanceSource> _columnsProvider;

  public CancelProtocolInstanceReadMapper_Factory(
      MembersInjector<CancelProtocolInstanceReadMapper>
          cancelProtocolInstanceReadMapperMembersInjector,
      Provider<ActionCancelProtocolInstanceSource> _columnsProvider) {
    // Both null checks apply only when assertions are enabled.
    assert cancelProtocolInstanceReadMapperMembersInjector != null;
    this.cancelProtocolInstanceReadMapperMembersInjector =
        cancelProtocolInstanceReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public CancelProtocolInstanceReadMapper get() {
    // Construction and injection happen in this order on a single instance, and that instance is
    // what get returns.
    return MembersInjectors.injectMembers(
        cancelProtocolInstanceReadMapperMembersInjector,
        new CancelProtocolInstanceReadMapper(_columnsProvider.get()));
  }

  /**
   * Static factory method that mirrors the constructor.
   */
  public static Factory<CancelProtocolInstanceReadMapper> create(
      MembersInjector<CancelProtocolInstanceReadMapper>
          cancelProtocolInstanceReadMapperMembersInjector,
      Provider<ActionCancelProtocolInstanceSource> _columnsProvider) {
    return new CancelProtocolInstanceReadMapper_Factory(
        cancelProtocolInstanceReadMapperMembersInjector, _columnsProvider);
  }
}
