/*
 * Dry-off event table: the shared event columns plus an integer EventGeneralStatusChangeId column,
 * named after the general status change table.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventDryOffTable extends BasicEventTable {

    private static EventDryOffTable instance = new EventDryOffTable();

    public EventDryOffTable() {
        columns.add(new TableColumn("EventGeneralStatusChangeId", INT));
    }

    public static EventDryOffTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventDryOffs;
    }

}
