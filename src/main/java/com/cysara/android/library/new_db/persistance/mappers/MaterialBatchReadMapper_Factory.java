/*
 * Supplies MaterialBatchReadMapper instances for Dagger. The constructor stores a members injector
 * and a MaterialBatchControlSource provider. Each get() call takes a column source from the
 * provider, builds a new mapper with it, runs member injection and returns the result. create()
 * simply forwards to the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialBatchReadMapper_Factory implements Factory<MaterialBatchReadMapper> {
  private final MembersInjector<MaterialBatchReadMapper> materialBatchReadMapperMembersInjector;
  private final Provider<MaterialBatchControlSource> _columnsProvider;

  public MaterialBatchReadMapper_Factory(
      MembersInjector<MaterialBatchReadMapper> materialBatchReadMapperMembersInjector,
      Provider<MaterialBatchControlSource> _columnsProvider) {
    // These null checks only work when Java assertions are enabled; otherwise a null injector or
    // provider fails later inside get().
    assert materialBatchReadMapperMembersInjector != null;
    this.materialBatchReadMapperMembersInjector = materialBatchReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public MaterialBatchReadMapper get() {
    return MembersInjectors.injectMembers(
        materialBatchReadMapperMembersInjector,
        new MaterialBatchReadMapper(_columnsProvider.get()));
  }

  public static Factory<MaterialBatchReadMapper> create(
      MembersInjector<MaterialBatchReadMapper> materialBatchReadMapperMembersInjector,
      Provider<MaterialBatchControlSource> _columnsProvider) {
    return new MaterialBatchReadMapper_Factory(materialBatchReadMapperMembersInjector, _columnsProvider);
  }
}
