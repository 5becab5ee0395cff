/*
 * Supplies CustomDiagnosisReadMapper instances for Dagger. The constructor keeps a members
 * injector and a provider of the column source. Each get() call asks the provider for a
 * CustomDiagnosisSource, hands it to a new mapper, then runs member injection on that mapper
 * before returning it. create() is a static shortcut for the constructor.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomDiagnosisReadMapper_Factory implements Factory<CustomDiagnosisReadMapper> {
  private final MembersInjector<CustomDiagnosisReadMapper> customDiagnosisReadMapperMembersInjector;
  private final Provider<CustomDiagnosisSource> _columnsProvider;

  public CustomDiagnosisReadMapper_Factory(
      MembersInjector<CustomDiagnosisReadMapper> customDiagnosisReadMapperMembersInjector,
      Provider<CustomDiagnosisSource> _columnsProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert customDiagnosisReadMapperMembersInjector != null;
    this.customDiagnosisReadMapperMembersInjector = customDiagnosisReadMapperMembersInjector;
    assert _columnsProvider != null;
    this._columnsProvider = _columnsProvider;
  }

  @Override
  public CustomDiagnosisReadMapper get() {
    return MembersInjectors.injectMembers(
        customDiagnosisReadMapperMembersInjector,
        new CustomDiagnosisReadMapper(_columnsProvider.get()));
  }

  public static Factory<CustomDiagnosisReadMapper> create(
      MembersInjector<CustomDiagnosisReadMapper> customDiagnosisReadMapperMembersInjector,
      Provider<CustomDiagnosisSource> _columnsProvider) {
    return new CustomDiagnosisReadMapper_Factory(
        customDiagnosisReadMapperMembersInjector, _columnsProvider);
  }
}
