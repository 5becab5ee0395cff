/*
 * Culling event table: it adds integer CullReasonId and EventMigrationId columns to the shared
 * event columns, and getInstance returns one instance created when the class loads.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventCullingTable extends BasicEventTable {

    private static EventCullingTable instance = new EventCullingTable();

    public EventCullingTable() {
        columns.add(new TableColumn("CullReasonId", INT));
        columns.add(new TableColumn("EventMigrationId", INT));
    }

    public static EventCullingTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventCullings;
    }

}
