/*
 * Maps a vaccination row onto an EventVaccinationItem in two steps. setIndices finds the column
 * positions on a cursor. map, called for each row, builds an empty item, passes it to the
 * inherited map overload, and copies each found column as an int. setIndices must be called on the
 * cursor before map, because the index fields start at 0, not -1.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

public class VaccinationEventReadMapper extends GenericEventReadMapper<EventVaccinationItem, VaccinationSource>
{
    /**
     * Positions from setIndices, or -1 for a column the cursor does not contain.
     */
    int index_MaterialId;
    int index_StorageUnitId;
    int index_RouteOfAdministrationId;
    int index_QuantityPerDosage;
    int index_DosagePerDay;
    int index_Duration;
    int index_WithholdingTimeMilk;
    int index_WithholdingTimeMeat;
    int index_EventVaccinationHeaderId;

    public VaccinationEventReadMapper(VaccinationSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventVaccinationItem createAction()
    {
        return new EventVaccinationItem();
    }

    @Override
    public void setIndices(Cursor c)
    {
        // The base lookups run first; the lines below add the vaccination-specific columns for the
        // same cursor.
        super.setIndices(c);
        index_EventVaccinationHeaderId = c.getColumnIndex(getName(_columns.EventVaccinationHeaderId));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
        index_StorageUnitId = c.getColumnIndex(getName(_columns.StorageUnitId));
        index_RouteOfAdministrationId = c.getColumnIndex(getName(_columns.RouteOfAdministrationId));
        index_QuantityPerDosage = c.getColumnIndex(getName(_columns.QuantityPerDosage));
        index_DosagePerDay = c.getColumnIndex(getName(_columns.DosagesPerDay));
        index_Duration = c.getColumnIndex(getName(_columns.Duration));
        // The source's MilkWithholdingPeriod and MeatWithholdingPeriod columns feed the
        // WithholdingTime indices, which map passes to the matching period setters.
        index_WithholdingTimeMilk = c.getColumnIndex(getName(_columns.MilkWithholdingPeriod));
        index_WithholdingTimeMeat = c.getColumnIndex(getName(_columns.MeatWithholdingPeriod));

    }

    @Override
    public EventVaccinationItem map(Cursor c)
    {
        EventVaccinationItem t = map(createAction(), c);

        // Fields whose column was not found are left as the new item had them.
        if (index_MaterialId > -1)
            t.setMaterialId(c.getInt(index_MaterialId));
        if (index_StorageUnitId > -1)
            t.setStorageUnitId(c.getInt(index_StorageUnitId));
        if (index_RouteOfAdministrationId > -1)
            t.setRouteOfAdministrationId(c.getInt(index_RouteOfAdministrationId));
        if (index_QuantityPerDosage > -1)
            t.setQuantityPerDosage(c.getInt(index_QuantityPerDosage));
        if (index_DosagePerDay > -1)
            t.setDosagesPerDay(c.getInt(index_DosagePerDay));
        if (index_Duration > -1)
            t.setDuration(c.getInt(index_Duration));
        if (index_WithholdingTimeMilk > -1)
            t.setMilkWithholdingPeriod(c.getInt(index_WithholdingTimeMilk));
        if (index_WithholdingTimeMeat > -1)
            t.setMeatWithholdingPeriod(c.getInt(index_WithholdingTimeMeat));


        return t;
    }
}
