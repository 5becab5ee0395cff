/*
 * Insemination event table: integer BullId, AnimalResourceId, MaterialId, StorageUnitId,
 * BreedCodeId, WorkerId, HeatId, NotSeenInHeatId and AbortionId columns, a FLOAT Quantity and
 * BreedingId.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventInseminationTable extends BasicEventTable {

    private static EventInseminationTable instance = new EventInseminationTable();

    public EventInseminationTable() {
        columns.add(new TableColumn("BullId", INT));
        columns.add(new TableColumn("AnimalResourceId", INT));
        columns.add(new TableColumn("MaterialId", INT));
        columns.add(new TableColumn("StorageUnitId", INT));
        columns.add(new TableColumn("BreedCodeId", INT));
        columns.add(new TableColumn("Quantity", FLOAT));
        columns.add(new TableColumn("WorkerId", INT));
        columns.add(new TableColumn("HeatId", INT));
        columns.add(new TableColumn("NotSeenInHeatId", INT));
        columns.add(new TableColumn("AbortionId", INT));
        // rebuildTable reads Id, AnimalId, EventsId, BreedingId and Date from this table and
        // groups by Id, which gives one status row per insemination even when several health
        // checks join to it.
        columns.add(new TableColumn("BreedingId", INT));
    }

    public static EventInseminationTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventInseminations;
    }

}
