package com.cysara.android.library.new_db.db.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for CustomDiagnosisSource: get() creates a new object on every call, which also
 * appends DiagnosisGroupId again for that new object, then applies the members injector and hands
 * back the same object.
 */
public final class CustomDiagnosisSource_Factory implements Factory<CustomDiagnosisSource> {
  private final MembersInjector<CustomDiagnosisSource> customDiagnosisSourceMembersInjector;

  public CustomDiagnosisSource_Factory(
      MembersInjector<CustomDiagnosisSource> customDiagnosisSourceMembersInjector) {
    // Enforced only when assertions are enabled; in a normal run a null injector is accepted here.
    assert customDiagnosisSourceMembersInjector != null;
    this.customDiagnosisSourceMembersInjector = customDiagnosisSourceMembersInjector;
  }

  @Override
  public CustomDiagnosisSource get() {
    return MembersInjectors.injectMembers(
        customDiagnosisSourceMembersInjector, new CustomDiagnosisSource());
  }

  /**
   * Static creation path that wraps the constructor and exposes only Factory.
   */
  public static Factory<CustomDiagnosisSource> create(
      MembersInjector<CustomDiagnosisSource> customDiagnosisSourceMembersInjector) {
    return new CustomDiagnosisSource_Factory(customDiagnosisSourceMembersInjector);
  }
}
