package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new MaterialSource on every get(), applies the stored members injector to it, and
 * returns it. create wraps the constructor.
 */
public final class MaterialSource_Factory implements Factory<MaterialSource> {
  private final MembersInjector<MaterialSource> materialSourceMembersInjector;

  public MaterialSource_Factory(MembersInjector<MaterialSource> materialSourceMembersInjector) {
    // Effective only with -ea; otherwise null is accepted here.
    assert materialSourceMembersInjector != null;
    this.materialSourceMembersInjector = materialSourceMembersInjector;
  }

  @Override
  public MaterialSource get() {
    return MembersInjectors.injectMembers(materialSourceMembersInjector, new MaterialSource());
  }

  public static Factory<MaterialSource> create(
      MembersInjector<MaterialSource> materialSourceMembersInjector) {
    return new MaterialSource_Factory(materialSourceMembersInjector);
  }
}
