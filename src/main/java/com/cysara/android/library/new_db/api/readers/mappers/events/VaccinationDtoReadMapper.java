/*
 * Fills an EventVaccinationDto from the current row of an Android Cursor. setIndices must be
 * called first on a cursor with the same columns. It looks up each vaccination column by name
 * after the base class's lookup and stores the position. map creates a DTO and runs it through the
 * inherited two-argument map. It then copies the header link, material, storage unit, route,
 * dosage, duration and withholding values for every column that was found.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;

import javax.inject.Inject;

public class VaccinationDtoReadMapper extends GenericDtoEventReadMapper<EventVaccinationDto, VaccinationSource> {

    /**
     * These positions are set by setIndices. A value of -1 means the column is missing, and map
     * leaves that field untouched.
     */
    int index_EventVaccinationHeaderId;
    int index_MaterialId;
    int index_StorageUnitId;
    int index_RouteOfAdministrationId;
    int index_QuantityPerDosage;
    int index_DosagePerDay;
    int index_Duration;
    int index_WithholdingTimeMilk;
    int index_WithholdingTimeMeat;

    @Inject
    public VaccinationDtoReadMapper(VaccinationSource _columns) {
        super(_columns);
    }

    @Override
    protected EventVaccinationDto createAction() {
        return new EventVaccinationDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        this.index_EventVaccinationHeaderId = c.getColumnIndex(this.getName(_columns.EventVaccinationHeaderId));
        this.index_MaterialId = c.getColumnIndex(this.getName(_columns.MaterialId));
        this.index_StorageUnitId = c.getColumnIndex(this.getName(_columns.StorageUnitId));
        this.index_RouteOfAdministrationId = c.getColumnIndex(this.getName(_columns.RouteOfAdministrationId));
        this.index_QuantityPerDosage = c.getColumnIndex(this.getName(_columns.QuantityPerDosage));
        // Field and column names differ in places: index_DosagePerDay reads DosagesPerDay, and the
        // milk and meat indices read MilkWithholdingPeriod and MeatWithholdingPeriod.
        this.index_DosagePerDay = c.getColumnIndex(this.getName(_columns.DosagesPerDay));
        this.index_Duration = c.getColumnIndex(this.getName(_columns.Duration));
        this.index_WithholdingTimeMilk = c.getColumnIndex(this.getName(_columns.MilkWithholdingPeriod));
        this.index_WithholdingTimeMeat = c.getColumnIndex(this.getName(_columns.MeatWithholdingPeriod));
    }

    @Override
    public EventVaccinationDto map(Cursor c) {
        EventVaccinationDto eventVaccinationItem = this.map(this.createAction(), c);
        if (index_EventVaccinationHeaderId > -1) {
            eventVaccinationItem.setEventVaccinationHeaderId(c.getInt(index_EventVaccinationHeaderId));
        }
        if (index_MaterialId > -1) {
            eventVaccinationItem.setMaterialId(c.getInt(index_MaterialId));
        }
        if (index_StorageUnitId > -1) {
            eventVaccinationItem.setStorageUnitId(c.getInt(index_StorageUnitId));
        }
        if (index_RouteOfAdministrationId > -1) {
            eventVaccinationItem.setRouteOfAdministrationId(c.getInt(index_RouteOfAdministrationId));
        }
        if (index_QuantityPerDosage > -1) {
            // Only the quantity per dosage is read with getFloat, which keeps values such as 1.5.
            // The rest are whole numbers from getInt.
            eventVaccinationItem.setQuantityPerDosage(c.getFloat(index_QuantityPerDosage));
        }
        if (index_DosagePerDay > -1) {
            eventVaccinationItem.setDosagesPerDay(c.getInt(index_DosagePerDay));
        }
        if (index_Duration > -1) {
            eventVaccinationItem.setDuration(c.getInt(index_Duration));
        }
        if (index_WithholdingTimeMilk > -1) {
            // The withholding values are passed to setMilkWitholdingPeriod and
            // setMeatWitholdingPeriod as ints. Without a matching column the DTO keeps its own
            // default.
            eventVaccinationItem.setMilkWitholdingPeriod(c.getInt(index_WithholdingTimeMilk));
        }
        if (index_WithholdingTimeMeat > -1) {
            eventVaccinationItem.setMeatWitholdingPeriod(c.getInt(index_WithholdingTimeMeat));
        }
        return eventVaccinationItem;
    }

}
