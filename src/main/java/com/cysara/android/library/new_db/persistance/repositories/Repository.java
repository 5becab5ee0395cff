package com.cysara.android.library.new_db.persistance.repositories;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.crashlytics.android.Crashlytics;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryWriteComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryWriteComponent;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.persistance.database.SQLiteHelper;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Static access to one shared database handle. SetContext must run first, because mContext and
 * mDbName feed every later open.
 */
public abstract class Repository {

    protected static Context mContext;
    public static String mDbName;
    private static SQLiteDatabase db;

    public static String TAG = "Repository";

    public static void SetContext(Context context, String dbName) {
        // Selecting the name that is already open does nothing, and no observers are notified.
        if (db != null && db.isOpen() && dbName.equals(mDbName))
            return;

        // Switching to another name closes the current handle before the new one is opened.
        if (db != null && db.isOpen())
            db.close();

        mDbName = dbName;
        mContext = context;
        getDatabase();
        // Every observable is marked changed and notified so listeners reload from the newly
        // selected database.
        ObservableRepository.setChanged();
        ObservableRepository.notifyAllObservers();
    }

    /**
     * Opens the database if needed; commitTransaction and endTransaction do nothing while no
     * handle exists.
     */
    public static void startTransaction() {
        getDatabase().beginTransactionNonExclusive();
    }

    /**
     * Only marks success. Changes are kept only once endTransaction follows; ending without this
     * call rolls them back.
     */
    public static void commitTransaction() {
        if (db != null)
            db.setTransactionSuccessful();
    }

    public static void endTransaction() {
        if (db != null)
            db.endTransaction();
    }

    /**
     * While this returns true, EntityObservable drops notifications.
     */
    public static boolean isInTransaction() {
        return db.inTransaction();
    }

    /**
     * Returns false for a null context or name. The open handle is closed only when the name is
     * the currently selected one.
     */
    public static synchronized boolean deleteDatabase(Context context, String databaseName) {
        if (context == null || databaseName == null)
            return false;
        // if it's the database currently open, close it
        if (databaseName.equals(mDbName)) {
            getDatabase().close();
        }

        return context.deleteDatabase(SQLiteHelper.getDbName(databaseName));

    }

    public static synchronized boolean deleteDatabase() {
        boolean success = deleteDatabase(mContext, mDbName);

        if(success)
        {
            // Reopens under the same name and notifies all observers so they reload.
            getDatabase();
            ObservableRepository.setChanged();
            ObservableRepository.notifyAllObservers();
        }

        return success;
    }

    /**
     * Opens a separate handle each call. It is not stored in db, so the caller owns it.
     */
    public static synchronized SQLiteDatabase getDatabase(String databaseName) {
        SQLiteHelper helper =new SQLiteHelper(mContext, databaseName);
        return helper.getWritableDatabase();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        // Opens on first use and again after the shared handle has been closed.
        if (db == null || !db.isOpen())
        {
            SQLiteHelper helper =new SQLiteHelper(mContext, mDbName);
            db = helper.getWritableDatabase();
        }
        return db;
    }

    /**
     * Method for adding a new record to the database. If successful, returns the Id
     * of the newly added record.
     *
     * @param table  The source to add the record
     * @param values The ContentValues to be added to the database
     * @return The Id of the record added, or 0 if unsuccessful.
     */
    public static long insertRecord(String table, ContentValues values) {
        // Stays 0 when SQLiteException is thrown, and callers treat 0 as not inserted.
        long rowId = 0;
        try {
            // CONFLICT_REPLACE deletes a row with the same key and inserts this one in its place.
            rowId = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * Method that will insert a new record with a new unique, negative Id.
     * It will also remove any Id present in the ContentValues
     * If successful, returns the new Id (which will be negative)
     *
     * @param table  The source to add the record
     * @param values The ContentValues to be added to the database
     * @return The Id of the record added, or 0 if unsuccessful.
     */
    public static long insertRecordWithNewNegativeId(String table, ContentValues values) {
        // Removing Id lets SQLite assign it. Example: insert returns 42, the row is rewritten to
        // Id -42 and -42 is returned; if the update does not touch exactly one row, 42 is
        // returned.
        if (values.containsKey("Id"))
            values.remove("Id");

        long id = insertRecord(table, values);
        if (id != 0) {
            ContentValues cv = new ContentValues();
            cv.put("Id", -id);
            int rowsAffected = db.update(table, cv, "Id = ?", new String[]{Long.toString(id)});
            if (rowsAffected == 1) {
                id = -id;
            }
        }
        return id;
    }

    /**
     * Method for updating the properties of a given table, at a specific row and column position.
     *
     * @param tableName        The source that will be updated
     * @param values           The new values to be added to the row.
     * @param whereClause      Everything that comes after the WHERE statement (normally Id = ?)
     * @param whereClauseFills Ids or other values used for the WHERE statement's ? substitutes
     * @return The number of rows affected.
     */
    public static long updateSpecificRecord(String tableName, ContentValues values,
                                            String whereClause, String[] whereClauseFills) {
        return db.update(tableName, values, whereClause, whereClauseFills);
    }

    public static long upsertRecordAndSetNegativeId(String tableName, ContentValues values) {
        long idFromValues = 0;
        if (values.containsKey("Id")) {
            // An Id of 0 counts as a new object.
            idFromValues = values.getAsInteger("Id");
            if (idFromValues == 0)
                values.remove("Id");
        }

        // Any non-zero Id, positive or negative, is kept and upserted; only Id 0 or no Id gets a
        // new negative Id.
        return idFromValues == 0 ?
                insertRecordAndSetNegativeId(tableName, values) :
                upsertRecord(tableName, values);
    }

    public static long upsertRecord(String tableName, ContentValues values) {
        // Requires an Id in values.
        long id = values.getAsInteger("Id");
        try {
            // The insert adds the row only if it is missing, and the update then writes the
            // values. Unlike CONFLICT_REPLACE, an existing row is changed in place rather than
            // deleted and reinserted.
            db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            updateSpecificRecord(tableName, values, "Id = ?", new String[]{String.valueOf(id)});
        } catch (SQLiteException e) {
            Crashlytics.logException(e);
            // 0 tells callers the save failed.
            id = 0;
            e.printStackTrace();
        }

        return id;
    }

    /**
     * Method that will insert a new record with a new unique, negative Id.
     * If successful, returns the new Id (which will be negative)
     *
     * @param table  The source to add the records
     * @param values The ContentValues to be added to the database
     * @return The Id of the records added, or 0 if unsuccessful.
     */
    public static long insertRecordAndSetNegativeId(String table, ContentValues values) {
        // Like insertRecordWithNewNegativeId, but a non-zero Id in values is inserted as given and
        // its row id returned unchanged.
        long id = 0;
        if (values.containsKey("Id")) {
            id = values.getAsInteger("Id");
            if (id == 0)
                values.remove("Id");
        }

        long rowId = insertRecord(table, values);
        // it should only be assigned the new id if the previous id was 0
        if (id == 0 && rowId != 0) {
            ContentValues cv = new ContentValues();
            cv.put("Id", -rowId);
            int rowsAffected = db.update(table, cv, "Id = ?", new String[]{Long.toString(rowId)});
            if (rowsAffected == 1) {
                rowId = -rowId;
            }
        }
        return rowId;
    }

    /**
     * Will remove the specific rows from the table
     *
     * @param table       The source to remove the records from
     * @param whereClause Everything that comes after the WHERE statement (normally Id = ?)
     * @param whereArgs   Ids or other values used for the WHERE statement's ? substitutes
     * @return The number of rows deleted
     */
    public static long deleteRecord(String table, String whereClause, String[] whereArgs) {
        // Holds the count of deleted rows, and 0 when SQLiteException is thrown.
        long rowId = 0;
        try {
            rowId = db.delete(table, whereClause, whereArgs);
        } catch (SQLiteException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return rowId;
    }

    /**
     * Each call builds a new component around the handle open at that moment.
     */
    public static RepositoryReadComponent getReadRepositories() {
        return DaggerRepositoryReadComponent.builder()
                .databaseModule(new DatabaseModule(getDatabase()))
                .build();
    }

    public static RepositoryWriteComponent getWriteRepositories() {
        return DaggerRepositoryWriteComponent.builder()
                .databaseModule(new DatabaseModule(getDatabase()))
                .build();
    }

}
