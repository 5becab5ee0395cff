/*
 * Supplies PenAnimalDtoReadMapper instances to Dagger by pairing a members injector with a
 * provider of PenAnimalSource. get builds a new mapper around the provider's current source and
 * passes it through the injector. The static create method is the usual way to obtain the factory.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenAnimalDtoReadMapper_Factory implements Factory<PenAnimalDtoReadMapper> {
  private final MembersInjector<PenAnimalDtoReadMapper> penAnimalDtoReadMapperMembersInjector;

  private final Provider<PenAnimalSource> _columnsProvider;

  public PenAnimalDtoReadMapper_Factory(
      MembersInjector<PenAnimalDtoReadMapper> penAnimalDtoReadMapperMembersInjector,
      Provider<PenAnimalSource> _columnsProvider) {
    assert penAnimalDtoReadMapperMembersInjector != null;
    this.penAnimalDtoReadMapperMembersInjector = penAnimalDtoReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PenAnimalDtoReadMapper get() {
    // The provider is consulted on every get call, and the injector then fills any injectable
    // members of the newly built mapper before the same instance is returned.
    return MembersInjectors.injectMembers(
        penAnimalDtoReadMapperMembersInjector,
        new PenAnimalDtoReadMapper(_columnsProvider.get()));
  }

  public static Factory<PenAnimalDtoReadMapper> create(
      MembersInjector<PenAnimalDtoReadMapper> penAnimalDtoReadMapperMembersInjector,
      Provider<PenAnimalSource> _columnsProvider) {
    return new PenAnimalDtoReadMapper_Factory(penAnimalDtoReadMapperMembersInjector, _columnsProvider);
  }
}
