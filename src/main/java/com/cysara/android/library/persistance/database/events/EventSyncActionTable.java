/*
 * Describes the EventSyncAction table as a singleton built at class initialisation, whose
 * constructor adds five columns.
 */
package com.cysara.android.library.persistance.database.events;

public class EventSyncActionTable extends BasicEventTable {
    private static EventSyncActionTable instance;
    static
    {
        instance = new EventSyncActionTable();
    }
    public static EventSyncActionTable getInstance()
    {
        return instance;
    }
    @Override
    public String getTableName() {
        return "EventSyncAction";
    }

    /**
     * INT and FLOAT are used without a Table prefix, so they come from an inherited type. Quantity
     * is the only FLOAT column.
     */
    public EventSyncActionTable()
    {
        columns.add(new TableColumn("SyncActionTypeId",INT));
        columns.add(new TableColumn("MaterialId",INT));
        columns.add(new TableColumn("Quantity",FLOAT));
        columns.add(new TableColumn("StorageUnitId",INT));
        columns.add(new TableColumn("Duration",INT));
    }
}
