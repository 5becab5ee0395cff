/*
 * Supplies UnassignPenReadMapper instances for dependency injection. get pulls an
 * ActionUnassingPenSource from columnsProvider and constructs a new mapper around it. It then
 * applies the stored members injector to that mapper and returns it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnassignPenReadMapper_Factory implements Factory<UnassignPenReadMapper> {
  private final MembersInjector<UnassignPenReadMapper> unassignPenReadMapperMembersInjector;

  private final Provider<ActionUnassingPenSource> columnsProvider;

  public UnassignPenReadMapper_Factory(
      MembersInjector<UnassignPenReadMapper> unassignPenReadMapperMembersInjector,
      Provider<ActionUnassingPenSource> columnsProvider) {
    // These null checks only fire when the JVM has assertions enabled.
    assert unassignPenReadMapperMembersInjector != null;
    this.unassignPenReadMapperMembersInjector = unassignPenReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public UnassignPenReadMapper get() {
    // A fresh mapper per call keeps the per-cursor index fields of one caller separate from every
    // other caller's.
    return MembersInjectors.injectMembers(
        unassignPenReadMapperMembersInjector, new UnassignPenReadMapper(columnsProvider.get()));
  }

  public static Factory<UnassignPenReadMapper> create(
      MembersInjector<UnassignPenReadMapper> unassignPenReadMapperMembersInjector,
      Provider<ActionUnassingPenSource> columnsProvider) {
    return new UnassignPenReadMapper_Factory(unassignPenReadMapperMembersInjector, columnsProvider);
  }
}
