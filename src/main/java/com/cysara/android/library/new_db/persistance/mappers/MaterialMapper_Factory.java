/*
 * Dagger factory that produces a MaterialMapper on each get(). It asks the MaterialSource provider
 * for a column source, passes it to the constructor, then runs the members injector on the new
 * instance and returns that instance. The asserts only check the arguments when the JVM runs with
 * assertions enabled.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.MaterialSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialMapper_Factory implements Factory<MaterialMapper> {
  private final MembersInjector<MaterialMapper> materialMapperMembersInjector;
  private final Provider<MaterialSource> _columnsProvider;

  public MaterialMapper_Factory(
      MembersInjector<MaterialMapper> materialMapperMembersInjector,
      Provider<MaterialSource> _columnsProvider) {
    assert materialMapperMembersInjector != null;
    this.materialMapperMembersInjector = materialMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public MaterialMapper get() {
    // Each call builds a separate mapper, so index fields set by setIndices on one instance are
    // never seen by another.
    return MembersInjectors.injectMembers(
        materialMapperMembersInjector, new MaterialMapper(_columnsProvider.get()));
  }

  /**
   * Static entry point that simply wraps the constructor with the same two arguments.
   */
  public static Factory<MaterialMapper> create(
      MembersInjector<MaterialMapper> materialMapperMembersInjector,
      Provider<MaterialSource> _columnsProvider) {
    return new MaterialMapper_Factory(materialMapperMembersInjector, _columnsProvider);
  }
}
