/*
 * Dagger factory for CustomDiagnosisTableDtoMapper. It holds a members injector plus providers for
 * the column mapper and the CustomDiagnosisSource column set. On every get() it builds a new
 * mapper from fresh provider values and then runs member injection on it. create wraps the
 * constructor, so both paths give the same factory.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomDiagnosisTableDtoMapper_Factory
    implements Factory<CustomDiagnosisTableDtoMapper> {
  private final MembersInjector<CustomDiagnosisTableDtoMapper> customDiagnosisTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<CustomDiagnosisSource> columnsProvider;

  public CustomDiagnosisTableDtoMapper_Factory(
      MembersInjector<CustomDiagnosisTableDtoMapper> customDiagnosisTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<CustomDiagnosisSource> columnsProvider) {
    // Checked only under enabled assertions; with them off, a null injector or provider is kept
    // and the failure appears on the first get().
    assert customDiagnosisTableDtoMapperMembersInjector != null;
    this.customDiagnosisTableDtoMapperMembersInjector = customDiagnosisTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public CustomDiagnosisTableDtoMapper get() {
    // Both providers are asked once per get(), so whether mappers share one column mapper or
    // source depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        customDiagnosisTableDtoMapperMembersInjector,
        new CustomDiagnosisTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<CustomDiagnosisTableDtoMapper> create(
      MembersInjector<CustomDiagnosisTableDtoMapper> customDiagnosisTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<CustomDiagnosisSource> columnsProvider) {
    return new CustomDiagnosisTableDtoMapper_Factory(
        customDiagnosisTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
