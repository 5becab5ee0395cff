/*
 * Wraps StallModule.db() as a Provider so the handle can be passed to other factories; each get()
 * calls db() again.
 */
package com.cysara.android.library.new_db.persistance.dagger.stalls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class StallModule_DbFactory implements Factory<SQLiteDatabase> {
  private final StallModule module;

  public StallModule_DbFactory(StallModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    // Throws NullPointerException with this message if db() returns null.
    return Preconditions.checkNotNull(
        module.db(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(StallModule module) {
    return new StallModule_DbFactory(module);
  }
}
