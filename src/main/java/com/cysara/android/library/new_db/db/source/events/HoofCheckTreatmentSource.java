/*
 * Describes the EventHoofCheckTreatments table: the EventSource columns plus eight treatment
 * columns appended in the constructor. They cover a hoof check Id, material and storage unit Ids,
 * dosing amounts and withholding times.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class HoofCheckTreatmentSource extends EventSource {
    public Column EventHoofCheckId = new Column("EventHoofCheckId", "INTEGER");
    public Column MaterialId = new Column("MaterialId", "INTEGER");
    public Column StorageUnitId = new Column("StorageUnitId", "INTEGER");
    /**
     * FLOAT, so fractional quantities are kept; the other added columns are INTEGER.
     */
    public Column QuantityPerDosage = new Column("QuantityPerDosage", "FLOAT");
    public Column DosagesPerDay = new Column("DosagesPerDay", "INTEGER");
    public Column Duration = new Column("Duration", "INTEGER");
    public Column WithholdingTimeMilk = new Column("WithholdingTimeMilk", "INTEGER");
    public Column WithholdingTimeMeat = new Column("WithholdingTimeMeat", "INTEGER");

    @Inject
    public HoofCheckTreatmentSource() {
        _columns.add(EventHoofCheckId);
        _columns.add(MaterialId);
        _columns.add(StorageUnitId);
        _columns.add(QuantityPerDosage);
        _columns.add(DosagesPerDay);
        _columns.add(Duration);
        _columns.add(WithholdingTimeMilk);
        _columns.add(WithholdingTimeMeat);
    }

    @Override
    public String getTableName() {
        // Plural table name, unlike the class name and unlike EventTreatment.
        return "EventHoofCheckTreatments";
    }
}
