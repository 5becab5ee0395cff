/*
 * Defines the abortion event table: the shared event columns plus integer StartNewLactation and
 * BreedingId columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventAbortionTable extends BasicEventTable {

    /**
     * Built once when the class loads and returned by getInstance; the constructor is public, so
     * other instances can still be made.
     */
    private static EventAbortionTable instance = new EventAbortionTable();

    public EventAbortionTable() {
        columns.add(new TableColumn("StartNewLactation", INTEGER));
        columns.add(new TableColumn("BreedingId", INTEGER));
    }

    public static EventAbortionTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventAbortions;
    }

}
