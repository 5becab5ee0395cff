/*
 * Maps one hoof-check treatment row of a cursor onto an EventHoofCheckItem. setIndices has to run
 * against the cursor first so that the cached positions match its columns. map then hands a new
 * item to the inherited map overload and copies the material, storage unit, dosage, duration and
 * withholding-period integers onto it, each only when its column is present.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

public class HoofCheckTreatmentsEventReadMapper extends GenericEventReadMapper<EventHoofCheckItem, HoofCheckTreatmentSource> {

    /**
     * Positions come from Cursor.getColumnIndex, which yields -1 for a column that is not in the
     * query. Each read in map checks for that value.
     */
    int index_EventHoofCheckId;
    int index_MaterialId;
    int index_StorageUnitId;
    int index_QuantityPerDosage;
    int index_DosagePerDay;
    int index_Duration;
    int index_WithholdingPeriodMilk;
    int index_WithholdingPeriodMeat;

    public HoofCheckTreatmentsEventReadMapper(HoofCheckTreatmentSource _columns) {
        super(_columns);
    }

    @Override
    protected EventHoofCheckItem createAction() {
        return new EventHoofCheckItem();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_EventHoofCheckId = c.getColumnIndex(getName(_columns.EventHoofCheckId));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
        index_StorageUnitId = c.getColumnIndex(getName(_columns.StorageUnitId));
        index_QuantityPerDosage = c.getColumnIndex(getName(_columns.QuantityPerDosage));
        // Some fields are named differently from the columns they point at. This one reads
        // DosagesPerDay, and the two withholding fields read the WithholdingTimeMilk and
        // WithholdingTimeMeat columns.
        index_DosagePerDay = c.getColumnIndex(getName(_columns.DosagesPerDay));
        index_Duration = c.getColumnIndex(getName(_columns.Duration));
        index_WithholdingPeriodMilk = c.getColumnIndex(getName(_columns.WithholdingTimeMilk));
        index_WithholdingPeriodMeat = c.getColumnIndex(getName(_columns.WithholdingTimeMeat));
    }

    @Override
    public EventHoofCheckItem map(Cursor c) {
        EventHoofCheckItem eventHoofCheckItem = map(createAction(), c);

        // Unlike the flag mappers, these values are copied as plain integers with no conversion to
        // boolean.
        if(index_MaterialId > -1) eventHoofCheckItem.setMaterialId(c.getInt(index_MaterialId));
        if(index_StorageUnitId > -1) eventHoofCheckItem.setStorageUnitId(c.getInt(index_StorageUnitId));
        if(index_QuantityPerDosage > -1) eventHoofCheckItem.setQuantityPerDosage(c.getInt(index_QuantityPerDosage));
        if(index_DosagePerDay > -1) eventHoofCheckItem.setDosagesPerDay(c.getInt(index_DosagePerDay));
        if(index_Duration > -1) eventHoofCheckItem.setDuration(c.getInt(index_Duration));
        if(index_WithholdingPeriodMilk > -1) eventHoofCheckItem.setMilkWithholdingPeriod(c.getInt(index_WithholdingPeriodMilk));
        if(index_WithholdingPeriodMeat > -1) eventHoofCheckItem.setMeatWithholdingPeriod(c.getInt(index_WithholdingPeriodMeat));

        return eventHoofCheckItem;
    }
}
