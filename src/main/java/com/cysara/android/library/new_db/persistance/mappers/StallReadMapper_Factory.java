/*
 * Supplies StallReadMapper instances for Dagger. get() takes a StallSource from the column
 * provider, builds a new mapper, applies the members injector and returns it. The static create
 * wraps the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.StallSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StallReadMapper_Factory implements Factory<StallReadMapper> {
  private final MembersInjector<StallReadMapper> stallReadMapperMembersInjector;
  private final Provider<StallSource> _columnsProvider;
  public StallReadMapper_Factory(MembersInjector<StallReadMapper> stallReadMapperMembersInjector, Provider<StallSource> _columnsProvider) {  
    // Checked only when assertions are enabled.
    assert stallReadMapperMembersInjector != null;
    this.stallReadMapperMembersInjector = stallReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public StallReadMapper get() {  
    return MembersInjectors.injectMembers(stallReadMapperMembersInjector, new StallReadMapper(_columnsProvider.get()));
  }

  public static Factory<StallReadMapper> create(MembersInjector<StallReadMapper> stallReadMapperMembersInjector, Provider<StallSource> _columnsProvider) {  
    return new StallReadMapper_Factory(stallReadMapperMembersInjector, _columnsProvider);
  }
}
