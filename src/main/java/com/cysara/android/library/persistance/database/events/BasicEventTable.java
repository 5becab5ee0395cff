/*
 * Shared layout for animal event tables: it appends Date, EventsId, TaskId, ProtocolInstanceId,
 * ProtocolPosition and Comment after the action and AnimalId columns, and subclasses append theirs
 * after that. It also creates and drops one AnimalId index per table, named from getTableName.
 */
package com.cysara.android.library.persistance.database.events;

import org.sqlite.database.sqlite.SQLiteDatabase;

public abstract class BasicEventTable extends ActionForAnimalTable {

    public BasicEventTable() {
        columns.add(new TableColumn("Date", INTEGER));
        columns.add(new TableColumn("EventsId", INTEGER));
        columns.add(new TableColumn("TaskId", INTEGER));
        columns.add(new TableColumn("ProtocolInstanceId", INTEGER));
        columns.add(new TableColumn("ProtocolPosition", INTEGER));
        columns.add(new TableColumn("Comment", TEXT));
    }

    public void createIndices(SQLiteDatabase db) {
        db.execSQL(String.format("CREATE INDEX IF NOT EXISTS Index_%s_AnimalId ON %s (AnimalId)",
                getTableName(),
                getTableName()));
    }

    /**
     * Uses the same name pattern as createIndices, so it finds that index only while getTableName
     * is unchanged; IF EXISTS makes a repeat call harmless.
     */
    public void deleteIndices(SQLiteDatabase db) {
        db.execSQL(String.format("DROP INDEX IF EXISTS Index_%s_AnimalId",
                getTableName()));
    }
}
