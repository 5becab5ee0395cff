/*
 * Supplies StorageLocationReadMapper instances for Dagger. Each call to get() takes a
 * StorageLocationSource from the column provider, constructs a new mapper with it, runs the
 * members injector on it and returns the injected mapper. The static create builds the factory
 * from the same two dependencies.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.StorageLocationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorageLocationReadMapper_Factory implements Factory<StorageLocationReadMapper> {
  private final MembersInjector<StorageLocationReadMapper> storageLocationReadMapperMembersInjector;
  private final Provider<StorageLocationSource> _columnsProvider;
  public StorageLocationReadMapper_Factory(MembersInjector<StorageLocationReadMapper> storageLocationReadMapperMembersInjector, Provider<StorageLocationSource> _columnsProvider) {  
    // Both null checks run only when Java assertions are enabled; otherwise a null is kept and
    // fails at the first get().
    assert storageLocationReadMapperMembersInjector != null;
    this.storageLocationReadMapperMembersInjector = storageLocationReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public StorageLocationReadMapper get() {  
    return MembersInjectors.injectMembers(storageLocationReadMapperMembersInjector, new StorageLocationReadMapper(_columnsProvider.get()));
  }

  public static Factory<StorageLocationReadMapper> create(MembersInjector<StorageLocationReadMapper> storageLocationReadMapperMembersInjector, Provider<StorageLocationSource> _columnsProvider) {  
    return new StorageLocationReadMapper_Factory(storageLocationReadMapperMembersInjector, _columnsProvider);
  }
}
