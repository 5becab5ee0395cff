/*
 * Contract for objects that create a table, its triggers and its views on a given SQLiteDatabase.
 */
package com.cysara.android.library.new_db.db.generators;

import org.sqlite.database.sqlite.SQLiteDatabase;

public interface ITableGenerator
{
    void generateTable(SQLiteDatabase db);

    void generateTriggers(SQLiteDatabase db);

    void generateViews(SQLiteDatabase db);
}
