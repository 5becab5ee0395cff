/*
 * Supplies the SQLiteDatabase passed to its constructor to the dependency graph, returning that
 * same held reference each time.
 */
package com.cysara.android.library.new_db.db.dagger;

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

@dagger.Module
public class DatabaseModule {
    SQLiteDatabase _db;
    public DatabaseModule(SQLiteDatabase db){
        _db = db;
    }

    @Provides
    SQLiteDatabase providesDatabase(){
        return _db;
    }
}
