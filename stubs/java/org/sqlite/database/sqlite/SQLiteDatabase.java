/*
 * Stand-in for the SQLite Android bindings' SQLiteDatabase. It keeps the bindings' API for the
 * calls the app makes and hands each on to android.database.sqlite.SQLiteDatabase, which runs on
 * real SQLite (under Robolectric, its native SQLite).
 */
package org.sqlite.database.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Only these calls exist here. The bindings' SQLiteDatabase also has insert, replace, static
 * openDatabase and more query overloads.
 */
public final class SQLiteDatabase {
    public static final int CONFLICT_IGNORE = android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE;
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    private final android.database.sqlite.SQLiteDatabase mDatabase;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        mDatabase = database;
    }

    android.database.sqlite.SQLiteDatabase unwrap() {
        return mDatabase;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return mDatabase.rawQuery(sql, selectionArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        try {
            return mDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public void execSQL(String sql) {
        try {
            mDatabase.execSQL(sql);
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public SQLiteStatement compileStatement(String sql) {
        try {
            return new SQLiteStatement(mDatabase.compileStatement(sql));
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return mDatabase.delete(table, whereClause, whereArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return mDatabase.update(table, values, whereClause, whereArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values,
                                     int conflictAlgorithm) {
        try {
            return mDatabase.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
        } catch (android.database.sqlite.SQLiteException e) {
            throw SQLiteException.wrap(e);
        }
    }

    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void beginTransactionNonExclusive() {
        mDatabase.beginTransactionNonExclusive();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDatabase.endTransaction();
    }

    public boolean inTransaction() {
        return mDatabase.inTransaction();
    }

    public boolean isOpen() {
        return mDatabase.isOpen();
    }

    public void close() {
        mDatabase.close();
    }
}
