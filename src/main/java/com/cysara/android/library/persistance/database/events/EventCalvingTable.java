/*
 * Calving event table: a text SireLifeNumber plus integer CalvingEaseId, InseminationId,
 * BreedingId, EventMigrationId and WorkerId columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventCalvingTable extends BasicEventTable {

    private static EventCalvingTable instance = new EventCalvingTable();

    public EventCalvingTable() {
        columns.add(new TableColumn("SireLifeNumber", TEXT));
        columns.add(new TableColumn("CalvingEaseId", INT));
        columns.add(new TableColumn("InseminationId", INT));
        // EventGynecologicalStatusChangeTable.rebuildTable copies every calving row along with its
        // BreedingId, using the fixed status 4 and event type 6.
        columns.add(new TableColumn("BreedingId", INT));
        columns.add(new TableColumn("EventMigrationId", INT));
        columns.add(new TableColumn("WorkerId", INT));
    }

    public static EventCalvingTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventCalvings;
    }

}
