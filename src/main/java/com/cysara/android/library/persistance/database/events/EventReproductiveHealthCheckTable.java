/*
 * Describes the EventReproductiveHealthCheck table as a BasicEventTable subclass. One shared
 * instance is built when the class is initialised, and its constructor appends nine integer
 * columns to the inherited columns list. Callers get that object from getInstance and the table
 * name from getTableName.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.Table;

public class EventReproductiveHealthCheckTable extends BasicEventTable {
    private static EventReproductiveHealthCheckTable instance;
    static
    {
        instance = new EventReproductiveHealthCheckTable();
    }
    public static EventReproductiveHealthCheckTable getInstance()
    {
        return instance;
    }
    @Override
    public String getTableName() {
        return "EventReproductiveHealthCheck";
    }
    /**
     * Java runs the BasicEventTable constructor before this body, so these nine columns come after
     * any columns the superclass adds.
     */
    public EventReproductiveHealthCheckTable()
    {
        columns.add(new TableColumn("IsReproductiveHealthCheckOnly",Table.INT));
        columns.add(new TableColumn("ReasonId",Table.INT));
        columns.add(new TableColumn("ResultId",Table.INT));
        columns.add(new TableColumn("RemarkId",Table.INT));
        columns.add(new TableColumn("AbortionId",Table.INT));
        columns.add(new TableColumn("PregnancyCheckId",Table.INT));
        columns.add(new TableColumn("DoNotBreedId",Table.INT));
        columns.add(new TableColumn("BreedingId",Table.INT));
        columns.add(new TableColumn("WorkerId",Table.INT));
    }
}
