/*
 * Exposes SyncDatesModule.dates() through Dagger's Factory interface. get() returns the module's
 * stored SyncDates, or throws a NullPointerException when it is null.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.syncing.SyncDates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncDatesModule_DatesFactory implements Factory<SyncDates> {
  private final SyncDatesModule module;

  public SyncDatesModule_DatesFactory(SyncDatesModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SyncDates get() {
    return Preconditions.checkNotNull(module.dates(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncDates> create(SyncDatesModule module) {
    return new SyncDatesModule_DatesFactory(module);
  }
}
