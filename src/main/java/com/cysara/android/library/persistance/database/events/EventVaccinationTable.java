/*
 * Describes the EventVaccination table, with a shared instance built at class initialisation and
 * nine extra columns. The first column, EventVaccinationHeaderId, holds an integer whose name
 * matches the EventVaccinationHeader table.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.Table;

public class EventVaccinationTable extends BasicEventTable {
    private static EventVaccinationTable instance;
    static
    {
        instance = new EventVaccinationTable();
    }
    public static EventVaccinationTable getInstance()
    {
        return instance;
    }
    /**
     * Columns are appended in the order written: the header id first, then material, route,
     * withholding and dosing fields. QuantityPerDosage is the only FLOAT.
     */
    public EventVaccinationTable()
    {
        columns.add(new TableColumn("EventVaccinationHeaderId",Table.INT));
        columns.add(new TableColumn("MaterialId",Table.INT));
        columns.add(new TableColumn("StorageUnitId",Table.INT));
        columns.add(new TableColumn("RouteOfAdministrationId",Table.INT));
        columns.add(new TableColumn("MilkWithholdingPeriod",Table.INT));
        columns.add(new TableColumn("MeatWithholdingPeriod",Table.INT));
        columns.add(new TableColumn("QuantityPerDosage",Table.FLOAT));
        columns.add(new TableColumn("DosagesPerDay",Table.INT));
        columns.add(new TableColumn("Duration",Table.INT));
    }
    @Override
    public String getTableName() {
        return "EventVaccination";
    }
}
