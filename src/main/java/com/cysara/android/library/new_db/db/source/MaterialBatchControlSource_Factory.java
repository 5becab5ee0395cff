package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for MaterialBatchControlSource: get() never reuses an object. It calls the
 * no-argument constructor, runs the members injector captured in the final field on the result,
 * and returns it. create is the static form of the constructor.
 */
public final class MaterialBatchControlSource_Factory
    implements Factory<MaterialBatchControlSource> {
  private final MembersInjector<MaterialBatchControlSource> materialBatchControlSourceMembersInjector;

  public MaterialBatchControlSource_Factory(
      MembersInjector<MaterialBatchControlSource> materialBatchControlSourceMembersInjector) {
    // The assert only runs with assertions enabled; otherwise a null injector goes into the field
    // unchecked.
    assert materialBatchControlSourceMembersInjector != null;
    this.materialBatchControlSourceMembersInjector = materialBatchControlSourceMembersInjector;
  }

  @Override
  public MaterialBatchControlSource get() {
    return MembersInjectors.injectMembers(
        materialBatchControlSourceMembersInjector, new MaterialBatchControlSource());
  }

  public static Factory<MaterialBatchControlSource> create(
      MembersInjector<MaterialBatchControlSource> materialBatchControlSourceMembersInjector) {
    return new MaterialBatchControlSource_Factory(materialBatchControlSourceMembersInjector);
  }
}
