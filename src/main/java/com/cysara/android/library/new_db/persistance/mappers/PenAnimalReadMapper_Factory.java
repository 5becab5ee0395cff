/*
 * Dagger factory for PenAnimalReadMapper. Each get() obtains a PenAnimalSource from the provider,
 * constructs a new mapper with it, runs the members injector on the instance and returns it. The
 * asserts only check the constructor arguments when the JVM runs with assertions enabled. create
 * builds the factory from the same two dependencies.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenAnimalReadMapper_Factory implements Factory<PenAnimalReadMapper> {
  private final MembersInjector<PenAnimalReadMapper> penAnimalReadMapperMembersInjector;
  private final Provider<PenAnimalSource> _columnsProvider;

  public PenAnimalReadMapper_Factory(
      MembersInjector<PenAnimalReadMapper> penAnimalReadMapperMembersInjector,
      Provider<PenAnimalSource> _columnsProvider) {
    assert penAnimalReadMapperMembersInjector != null;
    this.penAnimalReadMapperMembersInjector = penAnimalReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PenAnimalReadMapper get() {
    // A new mapper is built on every call, so index fields filled by setIndices belong to one
    // caller only.
    return MembersInjectors.injectMembers(
        penAnimalReadMapperMembersInjector, new PenAnimalReadMapper(_columnsProvider.get()));
  }

  public static Factory<PenAnimalReadMapper> create(
      MembersInjector<PenAnimalReadMapper> penAnimalReadMapperMembersInjector,
      Provider<PenAnimalSource> _columnsProvider) {
    return new PenAnimalReadMapper_Factory(penAnimalReadMapperMembersInjector, _columnsProvider);
  }
}
