/*
 * Migration event table that adds integer StallId and BoxId columns. Several other event tables
 * carry an EventMigrationId column named after this table.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventMigrationTable extends BasicEventTable {

    private static EventMigrationTable instance = new EventMigrationTable();

    public EventMigrationTable() {
        columns.add(new TableColumn("StallId", INT));
        columns.add(new TableColumn("BoxId", INT));
    }

    public static EventMigrationTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventMigrations;
    }

}
