/*
 * Describes the EventWeighing table. The static block creates the shared instance, and the
 * constructor adds Weight, Height and BCS, all stored as FLOAT.
 */
package com.cysara.android.library.persistance.database.events;

public class EventWeighingTable extends BasicEventTable {

    private static EventWeighingTable instance;
    static
    {
        instance = new EventWeighingTable();
    }
    /**
     * The constructor is public, so objects besides the shared one can still be created.
     */
    public EventWeighingTable()
    {
        columns.add(new TableColumn("Weight",FLOAT));
        columns.add(new TableColumn("Height",FLOAT));
        columns.add(new TableColumn("BCS",FLOAT));
    }
    public static EventWeighingTable getInstance()
    {
        return instance;
    }
    @Override
    public String getTableName() {
        return "EventWeighing";
    }
}
