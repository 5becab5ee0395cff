/*
 * Supplies CreateProtocolInstanceReadMapper instances for dependency injection. The constructor
 * stores a members injector and a provider of the column source. get asks the provider for a
 * source, constructs the mapper with it, runs member injection on the new object and returns it.
 * Each call therefore yields a separate mapper with its own index state.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateProtocolInstanceReadMapper_Factory implements Factory<CreateProtocolInstanceReadMapper> {
  private final MembersInjector<CreateProtocolInstanceReadMapper> createProtocolInstanceReadMapperMembersInjector;

  private final Provider<ActionCreateProtocolInstanceSource> columnsProvider;

  public CreateProtocolInstanceReadMapper_Factory(
      MembersInjector<CreateProtocolInstanceReadMapper> createProtocolInstanceReadMapperMembersInjector,
      Provider<ActionCreateProtocolInstanceSource> columnsProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert createProtocolInstanceReadMapperMembersInjector != null;
    this.createProtocolInstanceReadMapperMembersInjector = createProtocolInstanceReadMapperMembersInjector;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CreateProtocolInstanceReadMapper get() {
    return MembersInjectors.injectMembers(
        createProtocolInstanceReadMapperMembersInjector, new CreateProtocolInstanceReadMapper(columnsProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these two arguments.
   */
  public static Factory<CreateProtocolInstanceReadMapper> create(
      MembersInjector<CreateProtocolInstanceReadMapper> createProtocolInstanceReadMapperMembersInjector,
      Provider<ActionCreateProtocolInstanceSource> columnsProvider) {
    return new CreateProtocolInstanceReadMapper_Factory(createProtocolInstanceReadMapperMembersInjector, columnsProvider);
  }
}
