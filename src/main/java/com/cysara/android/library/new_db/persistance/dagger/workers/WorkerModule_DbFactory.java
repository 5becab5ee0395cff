/*
 * Wraps WorkerModule.db() as a Provider so the handle can be passed to the read factory; each
 * get() calls db() again.
 */
package com.cysara.android.library.new_db.persistance.dagger.workers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class WorkerModule_DbFactory implements Factory<SQLiteDatabase> {
  private final WorkerModule module;

  public WorkerModule_DbFactory(WorkerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    // Throws NullPointerException with this message if db() returns null.
    return Preconditions.checkNotNull(
        module.db(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(WorkerModule module) {
    return new WorkerModule_DbFactory(module);
  }
}
