/*
 * Describes the EventTreatment table. The class name is plural, but getTableName returns the
 * singular name. One instance is made in the static initialiser and handed out by getInstance. The
 * constructor fills the inherited column list with fifteen entries.
 */
package com.cysara.android.library.persistance.database.events;

public class EventTreatmentsTable extends BasicEventTable {
    private static EventTreatmentsTable instance;
    static
    {
        instance = new EventTreatmentsTable();
    }
    public static EventTreatmentsTable getInstance()
    {
        return instance;
    }
    @Override
    public String getTableName() {
        return "EventTreatment";
    }
    /**
     * QuantityPerDosage is the only FLOAT column here; every other column is INT.
     */
    public EventTreatmentsTable()
    {
        columns.add(new TableColumn("EventHealthCheckId",INT));
        columns.add(new TableColumn("DiagnosisId",INT));
        columns.add(new TableColumn("TreatmentId",INT));
        columns.add(new TableColumn("MaterialId",INT));
        columns.add(new TableColumn("StorageUnitId",INT));
        columns.add(new TableColumn("QuantityPerDosage",FLOAT));
        columns.add(new TableColumn("DosagesPerDay",INT));
        columns.add(new TableColumn("Duration",INT));
        columns.add(new TableColumn("RouteOfAdministrationId",INT));
        columns.add(new TableColumn("WithholdingTimeMilk",INT));
        columns.add(new TableColumn("WithholdingTimeMeat",INT));
        // The four position flags are separate INT columns, so each one is stored and read on its
        // own.
        columns.add(new TableColumn("IsFrontRight",INT));
        columns.add(new TableColumn("IsFrontLeft",INT));
        columns.add(new TableColumn("IsRearRight",INT));
        columns.add(new TableColumn("IsRearLeft",INT));
    }

}
