/*
 * Dagger factory for MilkResultReadMapper. Each get() fetches a MilkingSource from the provider,
 * constructs a new mapper with it, runs the members injector on the mapper and returns it. The
 * asserts only check the constructor arguments when the JVM runs with assertions enabled. create
 * is a static wrapper around the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.MilkingSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MilkResultReadMapper_Factory implements Factory<MilkResultReadMapper> {
  private final MembersInjector<MilkResultReadMapper> milkResultReadMapperMembersInjector;
  private final Provider<MilkingSource> _columnsProvider;

  public MilkResultReadMapper_Factory(
      MembersInjector<MilkResultReadMapper> milkResultReadMapperMembersInjector,
      Provider<MilkingSource> _columnsProvider) {
    assert milkResultReadMapperMembersInjector != null;
    this.milkResultReadMapperMembersInjector = milkResultReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public MilkResultReadMapper get() {
    // A fresh mapper is built for every call, so no column indices are shared between callers.
    return MembersInjectors.injectMembers(
        milkResultReadMapperMembersInjector, new MilkResultReadMapper(_columnsProvider.get()));
  }

  public static Factory<MilkResultReadMapper> create(
      MembersInjector<MilkResultReadMapper> milkResultReadMapperMembersInjector,
      Provider<MilkingSource> _columnsProvider) {
    return new MilkResultReadMapper_Factory(milkResultReadMapperMembersInjector, _columnsProvider);
  }
}
