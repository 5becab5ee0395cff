/*
 * Treatment rows for hoof checks. Each row carries the full set of shared event columns plus
 * EventHoofCheckId, MaterialId, StorageUnitId, dosage fields and two withholding times.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventHoofCheckTreatmentsTable extends BasicEventTable {

    private static EventHoofCheckTreatmentsTable instance = new EventHoofCheckTreatmentsTable();

    public EventHoofCheckTreatmentsTable() {
        columns.add(new TableColumn("EventHoofCheckId", INT));
        columns.add(new TableColumn("MaterialId", INT));
        columns.add(new TableColumn("StorageUnitId", INT));
        // QuantityPerDosage is the only FLOAT column here; DosagesPerDay, Duration and both
        // withholding times are declared INT.
        columns.add(new TableColumn("QuantityPerDosage", FLOAT));
        columns.add(new TableColumn("DosagesPerDay", INT));
        columns.add(new TableColumn("Duration", INT));
        columns.add(new TableColumn("WithholdingTimeMilk", INT));
        columns.add(new TableColumn("WithholdingTimeMeat", INT));
    }

    public static EventHoofCheckTreatmentsTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventHoofCheckTreatments;
    }

}
