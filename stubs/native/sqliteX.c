/*
 * Stand-in for the native library of the SQLite Android bindings (libsqliteX).
 * SQLiteHelper loads it with System.loadLibrary("sqliteX"); the Java side of the
 * stand-in (stubs/java/org/sqlite) hands every call on to android.database.sqlite,
 * so this library needs no content. The build compiles it with gcc for the machine.
 */
int sqliteX_stand_in = 1;
