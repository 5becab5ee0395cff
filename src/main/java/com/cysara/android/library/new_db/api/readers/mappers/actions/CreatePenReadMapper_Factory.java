/*
 * Supplies CreatePenReadMapper instances to the dependency graph. Each get call pulls an
 * ActionCreatePenSource from the provider, builds a new mapper with it, and runs member injection
 * on that mapper before handing it back.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatePenReadMapper_Factory implements Factory<CreatePenReadMapper> {
  private final MembersInjector<CreatePenReadMapper> createPenReadMapperMembersInjector;

  private final Provider<ActionCreatePenSource> columnsProvider;

  public CreatePenReadMapper_Factory(
      MembersInjector<CreatePenReadMapper> createPenReadMapperMembersInjector,
      Provider<ActionCreatePenSource> columnsProvider) {
    // Both null checks run only when the JVM has assertions enabled.
    assert createPenReadMapperMembersInjector != null;
    this.createPenReadMapperMembersInjector = createPenReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CreatePenReadMapper get() {
    // A new mapper is built on every call, so callers never share one mapper's column indices.
    return MembersInjectors.injectMembers(
        createPenReadMapperMembersInjector, new CreatePenReadMapper(columnsProvider.get()));
  }

  public static Factory<CreatePenReadMapper> create(
      MembersInjector<CreatePenReadMapper> createPenReadMapperMembersInjector,
      Provider<ActionCreatePenSource> columnsProvider) {
    return new CreatePenReadMapper_Factory(createPenReadMapperMembersInjector, columnsProvider);
  }
}
