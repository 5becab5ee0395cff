/*
 * Describes the EventVaccination table as an EventSource with nine added INTEGER columns covering
 * the header id, material, storage unit, route, withholding periods, dosage and duration. Every
 * field is registered in _columns by the constructor, so each of these names is part of the column
 * list.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class VaccinationSource extends EventSource {

    public Column EventVaccinationHeaderId = new Column("EventVaccinationHeaderId","INTEGER");
    public Column MaterialId = new Column("MaterialId","INTEGER");
    public Column StorageUnitId = new Column("StorageUnitId", "INTEGER");
    public Column RouteOfAdministrationId = new Column ("RouteOfAdministrationId","INTEGER");
    public Column MilkWithholdingPeriod = new Column("MilkWithholdingPeriod","INTEGER");
    public Column MeatWithholdingPeriod = new Column ("MeatWithholdingPeriod", "INTEGER");
    /**
     * QuantityPerDosage is INTEGER like the rest, so fractional doses cannot be stored as they
     * are.
     */
    public Column QuantityPerDosage = new Column ("QuantityPerDosage","INTEGER");
    public Column DosagesPerDay = new Column ("DosagesPerDay","INTEGER");
    public Column Duration = new Column ("Duration", "INTEGER");

    @Inject
    public VaccinationSource()
    {
        super();
        // The add order sets the order of these columns in _columns; a new field that is never
        // added here is not part of the column list.
        _columns.add(EventVaccinationHeaderId);
        _columns.add(MaterialId);
        _columns.add(StorageUnitId);
        _columns.add(RouteOfAdministrationId);
        _columns.add(MilkWithholdingPeriod);
        _columns.add(MeatWithholdingPeriod);
        _columns.add(QuantityPerDosage);
        _columns.add(DosagesPerDay);
        _columns.add(Duration);
    }


    @Override
    public String getTableName() {
        return "EventVaccination";
    }
}
