/*
 * Dagger factory for PenAnimalWriteMapper. Each get call asks the provider for a PenAnimalSource,
 * builds a new mapper around it, and passes that mapper through the members injector before
 * returning it, so every call yields a separate instance.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PenAnimalWriteMapper_Factory implements Factory<PenAnimalWriteMapper> {
  private final MembersInjector<PenAnimalWriteMapper> penAnimalWriteMapperMembersInjector;
  private final Provider<PenAnimalSource> _columnsProvider;

  public PenAnimalWriteMapper_Factory(
      MembersInjector<PenAnimalWriteMapper> penAnimalWriteMapperMembersInjector,
      Provider<PenAnimalSource> _columnsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise the arguments are
    // stored unchecked.
    assert penAnimalWriteMapperMembersInjector != null;
    this.penAnimalWriteMapperMembersInjector = penAnimalWriteMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public PenAnimalWriteMapper get() {
    return MembersInjectors.injectMembers(
        penAnimalWriteMapperMembersInjector, new PenAnimalWriteMapper(_columnsProvider.get()));
  }

  /**
   * Static helper that wraps both arguments in a new factory and does nothing else.
   */
  public static Factory<PenAnimalWriteMapper> create(
      MembersInjector<PenAnimalWriteMapper> penAnimalWriteMapperMembersInjector,
      Provider<PenAnimalSource> _columnsProvider) {
    return new PenAnimalWriteMapper_Factory(penAnimalWriteMapperMembersInjector, _columnsProvider);
  }
}
