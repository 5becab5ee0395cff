/*
 * Stores general status change events in the EventGeneralStatusChange table, adding integer
 * GeneralStatusId and EventMigrationId columns after the shared event columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventGscTable extends BasicEventTable {

    private static EventGscTable instance = new EventGscTable();

    public EventGscTable() {
        columns.add(new TableColumn("GeneralStatusId", INT));
        columns.add(new TableColumn("EventMigrationId", INT));
    }

    public static EventGscTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventGeneralStatusChanges;
    }

}
