/*
 * Quarantine start event table, stored as EventQuarantineStart, that adds integer EndDate and
 * EventMigrationId columns after the shared event columns; getInstance returns one instance
 * created when the class loads.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventQuarantineStartTable extends BasicEventTable {

    private static EventQuarantineStartTable instance = new EventQuarantineStartTable();

    public EventQuarantineStartTable() {
        columns.add(new TableColumn("EndDate", INT));
        columns.add(new TableColumn("EventMigrationId", INT));
    }

    public static EventQuarantineStartTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventQuarantineStarts;
    }

}
