/*
 * Stand-in for the SQLite Android bindings (org.sqlite.database.sqlite), which no registry
 * reachable here serves. The stand-in hands every call on to android.database.sqlite; a failure
 * there comes back as this exception, which is also an android.database.sqlite.SQLiteException,
 * so catch blocks written for either type see it.
 */
package org.sqlite.database.sqlite;

public class SQLiteException extends android.database.sqlite.SQLiteException {
    public SQLiteException(String message, Throwable cause) {
        super(message, cause);
    }

    static SQLiteException wrap(android.database.sqlite.SQLiteException e) {
        return e instanceof SQLiteException ? (SQLiteException) e : new SQLiteException(e.getMessage(), e);
    }
}
