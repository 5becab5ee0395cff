/*
 * Base class keeping the SQLite database handle for subclasses to use through the protected field.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic;

import org.sqlite.database.sqlite.SQLiteDatabase;

public abstract class GenericDatabaseRepository {

    protected SQLiteDatabase _db;

    public GenericDatabaseRepository(SQLiteDatabase _db) {
        this._db = _db;
    }
}
