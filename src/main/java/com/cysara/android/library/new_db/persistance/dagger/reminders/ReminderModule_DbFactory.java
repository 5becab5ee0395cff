/*
 * Provides the SQLiteDatabase by calling db() on the ReminderModule instance given at
 * construction, failing with NullPointerException if it returns null.
 */
package com.cysara.android.library.new_db.persistance.dagger.reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReminderModule_DbFactory implements Factory<SQLiteDatabase> {
  private final ReminderModule module;

  public ReminderModule_DbFactory(ReminderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public SQLiteDatabase get() {  
    // Calls the module each time, so the database is whatever Repository.getDatabase() returns
    // now.
    return Preconditions.checkNotNull(
        module.db(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(ReminderModule module) {  
    return new ReminderModule_DbFactory(module);
  }
}
