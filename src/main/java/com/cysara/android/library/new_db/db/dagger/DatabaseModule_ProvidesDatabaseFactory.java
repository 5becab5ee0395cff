/*
 * Adapts DatabaseModule to Dagger's Factory interface: each get call asks the module for its
 * database and fails fast on null.
 */
package com.cysara.android.library.new_db.db.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class DatabaseModule_ProvidesDatabaseFactory
    implements Factory<SQLiteDatabase> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    // Throws a NullPointerException with this message if the module was constructed with null,
    // because providesDatabase returns the stored field unchanged.
    return Preconditions.checkNotNull(
        module.providesDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteDatabase> create(DatabaseModule module) {
    return new DatabaseModule_ProvidesDatabaseFactory(module);
  }
}
