/*
 * Dagger factory for MilkingTestReadMapper. Each get() takes a MilkTestSource from the provider,
 * passes it to the constructor, injects members into the new instance and returns it. create wraps
 * the constructor. The asserts only check the constructor arguments when the JVM runs with
 * assertions enabled.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.MilkTestSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MilkingTestReadMapper_Factory implements Factory<MilkingTestReadMapper> {
  private final MembersInjector<MilkingTestReadMapper> milkingTestReadMapperMembersInjector;
  private final Provider<MilkTestSource> _columnsProvider;

  public MilkingTestReadMapper_Factory(
      MembersInjector<MilkingTestReadMapper> milkingTestReadMapperMembersInjector,
      Provider<MilkTestSource> _columnsProvider) {
    assert milkingTestReadMapperMembersInjector != null;
    this.milkingTestReadMapperMembersInjector = milkingTestReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public MilkingTestReadMapper get() {
    // Because a new mapper is made on each call, two callers never overwrite each other's column
    // positions.
    return MembersInjectors.injectMembers(
        milkingTestReadMapperMembersInjector, new MilkingTestReadMapper(_columnsProvider.get()));
  }

  /**
   * Static factory method that forwards both providers to the constructor.
   */
  public static Factory<MilkingTestReadMapper> create(
      MembersInjector<MilkingTestReadMapper> milkingTestReadMapperMembersInjector,
      Provider<MilkTestSource> _columnsProvider) {
    return new MilkingTestReadMapper_Factory(
        milkingTestReadMapperMembersInjector, _columnsProvider);
  }
}
