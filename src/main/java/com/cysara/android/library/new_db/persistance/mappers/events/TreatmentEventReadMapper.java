/*
 * Maps a health check treatment row onto an EventHealthCheckItem. setIndices looks up each column
 * position once per cursor. map is called for each row: it starts from a new empty item, lets the
 * inherited map overload handle the fields it knows, and then copies each column that is present.
 * Numeric values are read with getInt, and the four quarter flags are turned into booleans.
 * setIndices has to run on the cursor first, because the index fields are plain ints that start at
 * 0.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

public class TreatmentEventReadMapper extends GenericEventReadMapper<EventHealthCheckItem, HealthCheckTreatmentSource>
{
    /**
     * One position per column, filled by setIndices. A value of -1 means the cursor has no such
     * column.
     */
    int index_EventHealthCheckId;
    int index_DiagnosisId;
    int index_TreatmentId;
    int index_MaterialId;
    int index_StorageUnitId;
    int index_QuantityPerDosage;
    int index_DosagePerDay;
    int index_Duration;
    int index_RouteOfAdministration;
    int index_WithholdingTimeMilk;
    int index_WithholdingTimeMeat;
    int index_IsFrontRight;
    int index_IsFrontLeft;
    int index_IsRearRight;
    int index_IsRearLeft;

    public TreatmentEventReadMapper(HealthCheckTreatmentSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventHealthCheckItem createAction()
    {
        // Empty item with no constructor arguments, which map then fills from the row.
        return new EventHealthCheckItem();
    }

    @Override
    public void setIndices(Cursor c)
    {
        // Base lookups run first so both sets of indices refer to the same cursor.
        super.setIndices(c);
        index_EventHealthCheckId = c.getColumnIndex(getName(_columns.EventHealthCheckId));
        index_DiagnosisId = c.getColumnIndex(getName(_columns.DiagnosisId));
        index_TreatmentId = c.getColumnIndex(getName(_columns.TreatmentId));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
        index_StorageUnitId = c.getColumnIndex(getName(_columns.StorageUnitId));
        index_QuantityPerDosage = c.getColumnIndex(getName(_columns.QuantityPerDosage));
        // The source's DosagesPerDay column is stored in index_DosagePerDay, which map passes to
        // setDosagesPerDay.
        index_DosagePerDay = c.getColumnIndex(getName(_columns.DosagesPerDay));
        index_Duration = c.getColumnIndex(getName(_columns.Duration));
        index_RouteOfAdministration = c.getColumnIndex(getName(_columns.RouteOfAdministration));
        index_WithholdingTimeMilk = c.getColumnIndex(getName(_columns.WithholdingTimeMilk));
        index_WithholdingTimeMeat = c.getColumnIndex(getName(_columns.WithholdingTimeMeat));
        index_IsFrontRight = c.getColumnIndex(getName(_columns.IsFrontRight));
        index_IsFrontLeft = c.getColumnIndex(getName(_columns.IsFrontLeft));
        index_IsRearRight = c.getColumnIndex(getName(_columns.IsRearRight));
        index_IsRearLeft = c.getColumnIndex(getName(_columns.IsRearLeft));

    }

    @Override
    public EventHealthCheckItem map(Cursor c)
    {
        EventHealthCheckItem t = map(createAction(), c);

        // Each block runs only when its column was found. Otherwise the item keeps its prior value
        // for that field.
        if (index_DiagnosisId > -1)
            t.setDiagnosisId(c.getInt(index_DiagnosisId));
        if (index_TreatmentId > -1)
            t.setTreatmentId(c.getInt(index_TreatmentId));
        if (index_MaterialId > -1)
            t.setMaterialId(c.getInt(index_MaterialId));
        if (index_StorageUnitId > -1)
            t.setStorageUnitId(c.getInt(index_StorageUnitId));
        if (index_QuantityPerDosage > -1)
            t.setQuantityPerDosage(c.getInt(index_QuantityPerDosage));
        if (index_DosagePerDay > -1)
            t.setDosagesPerDay(c.getInt(index_DosagePerDay));
        if (index_Duration > -1)
            t.setDuration(c.getInt(index_Duration));
        // The route column's int goes to the item's route-of-administration id.
        if (index_RouteOfAdministration > -1)
            t.setRouteOfAdministrationId(c.getInt(index_RouteOfAdministration));
        // The WithholdingTime columns are passed as ints to the milk and meat withholding period
        // setters.
        if (index_WithholdingTimeMilk > -1)
            t.setMilkWithholdingPeriod(c.getInt(index_WithholdingTimeMilk));
        if (index_WithholdingTimeMeat > -1)
            t.setMeatWithholdingPeriod(c.getInt(index_WithholdingTimeMeat));
        // Quarter flags count as true for any value above 0, so a stored 1 sets the quarter and a
        // 0 clears it.
        if (index_IsFrontRight > -1)
            t.setRightFrontQuarter(c.getInt(index_IsFrontRight) > 0);
        if (index_IsFrontLeft > -1)
            t.setLeftFrontQuarter(c.getInt(index_IsFrontLeft) > 0);
        if (index_IsRearRight > -1)
            t.setRightRearQuarter(c.getInt(index_IsRearRight) > 0);
        if (index_IsRearLeft > -1)
            t.setLeftRearQuarter(c.getInt(index_IsRearLeft) > 0);

        return t;
    }
}
