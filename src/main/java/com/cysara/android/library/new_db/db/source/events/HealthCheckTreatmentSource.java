/*
 * Describes the EventTreatment table. It extends the EventSource columns with fifteen more: Id
 * columns for a health check, diagnosis, treatment, material and storage unit, plus dosing
 * amounts, withholding times and four IsFront/IsRear flag columns. The constructor appends them to
 * _columns after anything the superclass constructor registered. getTableName names the table they
 * belong to.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class HealthCheckTreatmentSource extends EventSource {
    public Column EventHealthCheckId = new Column("EventHealthCheckId", "INTEGER");
    public Column DiagnosisId = new Column("DiagnosisId", "INTEGER");
    public Column TreatmentId = new Column("TreatmentId", "INTEGER");
    public Column MaterialId = new Column("MaterialId", "INTEGER");
    public Column StorageUnitId = new Column("StorageUnitId", "INTEGER");
    /**
     * The only FLOAT column in this class, so fractional amounts are kept; every other column here
     * is INTEGER.
     */
    public Column QuantityPerDosage = new Column("QuantityPerDosage", "FLOAT");
    public Column DosagesPerDay = new Column("DosagesPerDay", "INTEGER");
    public Column Duration = new Column("Duration", "INTEGER");
    /**
     * The Java field and the SQL column differ: code refers to RouteOfAdministration, but the
     * table column is RouteOfAdministrationId.
     */
    public Column RouteOfAdministration = new Column("RouteOfAdministrationId", "INTEGER");
    public Column WithholdingTimeMilk = new Column("WithholdingTimeMilk", "INTEGER");
    public Column WithholdingTimeMeat = new Column("WithholdingTimeMeat", "INTEGER");
    public Column IsFrontRight = new Column("IsFrontRight", "INTEGER");
    public Column IsFrontLeft = new Column("IsFrontLeft", "INTEGER");
    public Column IsRearRight = new Column("IsRearRight", "INTEGER");
    public Column IsRearLeft = new Column("IsRearLeft", "INTEGER");

    @Inject
    public HealthCheckTreatmentSource() {
        _columns.add(EventHealthCheckId);
        _columns.add(DiagnosisId);
        _columns.add(TreatmentId);
        _columns.add(MaterialId);
        _columns.add(StorageUnitId);
        _columns.add(QuantityPerDosage);
        _columns.add(DosagesPerDay);
        _columns.add(Duration);
        _columns.add(RouteOfAdministration);
        _columns.add(WithholdingTimeMilk);
        _columns.add(WithholdingTimeMeat);
        _columns.add(IsFrontRight);
        _columns.add(IsFrontLeft);
        _columns.add(IsRearRight);
        _columns.add(IsRearLeft);
    }

    @Override
    public String getTableName() {
        // The table name does not follow the class name, so SQL against these columns must use
        // EventTreatment.
        return "EventTreatment";
    }
}
