/*
 * Describes the EventVaccinationHeader table. It adds only an IsActive INT column to the
 * BasicEventTable columns, and its single shared instance is created at class initialisation.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.Table;

public class EventVaccinationHeaderTable extends BasicEventTable{

    private static EventVaccinationHeaderTable instance;
    static
    {
        instance = new EventVaccinationHeaderTable();
    }

    /**
     * Returns the same object on every call.
     */
    public static EventVaccinationHeaderTable getInstance()
    {
        return instance;
    }

    public EventVaccinationHeaderTable()
    {
        columns.add(new TableColumn("IsActive",Table.INT));
    }

    @Override
    public String getTableName() {
        return "EventVaccinationHeader";
    }
}
