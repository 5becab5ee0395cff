/*
 * Maps one Cursor row onto an EventTreatmentDto, covering the health-check link, diagnosis,
 * material, dosage, timing, withholding values and four position flags. setIndices records the
 * column position of each field once per cursor, after the base class's lookup. map creates a DTO,
 * passes it through the inherited two-argument map and sets each field whose column was found. The
 * index fields default to 0, so map is only correct after setIndices has seen a cursor with the
 * same columns. A column missing from the query leaves that field at the DTO's default.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;

import javax.inject.Inject;

public class TreatmentDtoReadMapper extends GenericDtoEventReadMapper<EventTreatmentDto, HealthCheckTreatmentSource> {
    /**
     * These are cursor positions filled by setIndices. A value of -1 from getColumnIndex marks a
     * column the cursor does not carry.
     */
    int index_EventHealthCheckId;
    int index_DiagnosisId;
    int index_TreatmentId;
    int index_MaterialId;
    int index_StorageUnitId;
    int index_QuantityPerDosage;
    int index_DosagePerDay;
    int index_RouteOfAdministration;
    int index_Duration;
    int index_WithholdingPeriodMilk;
    int index_WithholdingPeriodMeat;
    int index_IsFrontRight;
    int index_IsFrontLeft;
    int index_IsRearRight;
    int index_IsRearLeft;

    @Inject
    public TreatmentDtoReadMapper(HealthCheckTreatmentSource _columns) {

        super(_columns);
    }

    @Override
    protected EventTreatmentDto createAction() {
        return new EventTreatmentDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        this.index_EventHealthCheckId = c.getColumnIndex(this.getName(_columns.EventHealthCheckId));
        this.index_DiagnosisId = c.getColumnIndex(this.getName(_columns.DiagnosisId));
        this.index_TreatmentId = c.getColumnIndex(this.getName(_columns.TreatmentId));
        this.index_MaterialId = c.getColumnIndex(this.getName(_columns.MaterialId));
        this.index_StorageUnitId = c.getColumnIndex(this.getName(_columns.StorageUnitId));
        this.index_QuantityPerDosage = c.getColumnIndex(this.getName(_columns.QuantityPerDosage));
        // Several fields read columns under other names: index_DosagePerDay uses DosagesPerDay,
        // and the withholding indices use WithholdingTimeMilk and WithholdingTimeMeat. Renaming a
        // column therefore means editing these lines too.
        this.index_DosagePerDay = c.getColumnIndex(this.getName(_columns.DosagesPerDay));
        this.index_Duration = c.getColumnIndex(this.getName(_columns.Duration));
        // The order of these lookups does not matter, since each index is found by name.
        this.index_RouteOfAdministration = c.getColumnIndex(this.getName(_columns.RouteOfAdministration));
        this.index_WithholdingPeriodMilk = c.getColumnIndex(this.getName(_columns.WithholdingTimeMilk));
        this.index_WithholdingPeriodMeat = c.getColumnIndex(this.getName(_columns.WithholdingTimeMeat));
        this.index_IsFrontRight = c.getColumnIndex(this.getName(_columns.IsFrontRight));
        this.index_IsFrontLeft = c.getColumnIndex(this.getName(_columns.IsFrontLeft));
        this.index_IsRearRight = c.getColumnIndex(this.getName(_columns.IsRearRight));
        this.index_IsRearLeft = c.getColumnIndex(this.getName(_columns.IsRearLeft));
    }

    @Override
    public EventTreatmentDto map(Cursor c) {
        EventTreatmentDto eventTreatmentDto = this.map(this.createAction(), c);
        if (index_EventHealthCheckId > -1) {
            eventTreatmentDto.setEventHealthCheckId(c.getInt(index_EventHealthCheckId));
        }
        if (index_DiagnosisId > -1) {
            eventTreatmentDto.setDiagnosisId(c.getInt(index_DiagnosisId));
        }
        if (index_TreatmentId > -1) {
            eventTreatmentDto.setTreatmentId(c.getInt(index_TreatmentId));
        }
        if (index_MaterialId > -1) {
            eventTreatmentDto.setMaterialId(c.getInt(index_MaterialId));
        }
        if (index_StorageUnitId > -1) {
            eventTreatmentDto.setStorageUnitId(c.getInt(index_StorageUnitId));
        }
        if (index_QuantityPerDosage > -1) {
            // Quantity per dosage is read as a float so fractional amounts such as 0.5 survive.
            // Every other numeric field is read with getInt.
            eventTreatmentDto.setQuantityPerDosage(c.getFloat(index_QuantityPerDosage));
        }
        if (index_DosagePerDay > -1) {
            eventTreatmentDto.setDosagesPerDay(c.getInt(index_DosagePerDay));
        }
        if (index_Duration > -1) {
            eventTreatmentDto.setDuration(c.getInt(index_Duration));
        }
        if (index_RouteOfAdministration > -1) {
            // The route index is read as an int and stored through setRouteOfAdministrationId.
            eventTreatmentDto.setRouteOfAdministrationId(c.getInt(index_RouteOfAdministration));
        }
        if (index_WithholdingPeriodMilk > -1) {
            eventTreatmentDto.setWithholdingTimeMilk(c.getInt(index_WithholdingPeriodMilk));
        }
        if (index_WithholdingPeriodMeat > -1) {
            eventTreatmentDto.setWithholdingTimeMeat(c.getInt(index_WithholdingPeriodMeat));
        }
        if (index_IsFrontRight > -1) {
            // Each of the four position flags is an integer column turned into a boolean. 1 sets
            // true, 0 or a negative value sets false, and a missing column leaves the flag at the
            // DTO's default.
            eventTreatmentDto.setFrontRight(c.getInt(index_IsFrontRight) > 0);
        }
        if (index_IsFrontLeft > -1) {
            eventTreatmentDto.setFrontLeft(c.getInt(index_IsFrontLeft) > 0);
        }
        if (index_IsRearRight > -1) {
            eventTreatmentDto.setRearRight(c.getInt(index_IsRearRight) > 0);
        }
        if (index_IsRearLeft > -1) {
            eventTreatmentDto.setRearLeft(c.getInt(index_IsRearLeft) > 0);
        }
        return eventTreatmentDto;
    }
}
