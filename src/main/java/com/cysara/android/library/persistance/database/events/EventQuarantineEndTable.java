/*
 * Quarantine end event table, stored as EventQuarantineEnd, with one extra integer
 * EventMigrationId column after the shared event columns; getInstance returns the instance built
 * when the class loads.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventQuarantineEndTable extends BasicEventTable {

    private static EventQuarantineEndTable instance = new EventQuarantineEndTable();

    public EventQuarantineEndTable() {
        columns.add(new TableColumn("EventMigrationId", INT));
    }

    public static EventQuarantineEndTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventQuarantineEnds;
    }
}
