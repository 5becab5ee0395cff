/*
 * Health check event table that adds only an integer HealthCheckOnly column to the shared event
 * columns; getInstance returns the instance created when the class loads.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventHealthCheckTable extends BasicEventTable {

    private static EventHealthCheckTable instance = new EventHealthCheckTable();

    public EventHealthCheckTable() {
        columns.add(new TableColumn("HealthCheckOnly", INT));
    }

    public static EventHealthCheckTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventHealthChecks;
    }

}
