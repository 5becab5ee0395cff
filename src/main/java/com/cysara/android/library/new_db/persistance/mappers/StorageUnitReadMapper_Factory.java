/*
 * Dagger factory that builds a new StorageUnitReadMapper on every get. It first asks the
 * StorageUnitSource provider for the column definitions and passes them to the constructor. It
 * then runs the members injector over the fresh instance before returning it. The static create
 * method only wraps the constructor, so callers can obtain the factory without naming the class.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.StorageUnitSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorageUnitReadMapper_Factory implements Factory<StorageUnitReadMapper> {
  private final MembersInjector<StorageUnitReadMapper> storageUnitReadMapperMembersInjector;
  private final Provider<StorageUnitSource> _columnsProvider;

  public StorageUnitReadMapper_Factory(
      MembersInjector<StorageUnitReadMapper> storageUnitReadMapperMembersInjector,
      Provider<StorageUnitSource> _columnsProvider) {
    // These null checks only take effect when Java assertions are enabled; otherwise a null
    // dependency shows up later, inside get.
    assert storageUnitReadMapperMembersInjector != null;
    this.storageUnitReadMapperMembersInjector = storageUnitReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public StorageUnitReadMapper get() {
    // No instance is cached, so each call yields a separate mapper with its own cached column
    // indices.
    return MembersInjectors.injectMembers(
        storageUnitReadMapperMembersInjector, new StorageUnitReadMapper(_columnsProvider.get()));
  }

  public static Factory<StorageUnitReadMapper> create(
      MembersInjector<StorageUnitReadMapper> storageUnitReadMapperMembersInjector,
      Provider<StorageUnitSource> _columnsProvider) {
    return new StorageUnitReadMapper_Factory(
        storageUnitReadMapperMembersInjector, _columnsProvider);
  }
}
