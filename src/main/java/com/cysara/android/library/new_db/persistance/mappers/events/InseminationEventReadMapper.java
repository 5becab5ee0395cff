/*
 * Reads one insemination row from a cursor into an EventInsemination. setIndices resolves, for the
 * given cursor, the position of each column it lists and must run before map. map sends a fresh
 * event through the inherited map overload, then sets the bull, animal resource, material, storage
 * unit, breed code, quantity and worker values from whichever of those columns were found.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class InseminationEventReadMapper extends GenericEventReadMapper<EventInsemination, InseminationSource> {

    int index_BreedingId;
    int index_MaterialId;
    int index_BullId;
    int index_AnimalResourceId;
    int index_StorageUnitId;
    int index_BreedCodeId;
    int index_Quantity;
    int index_WorkerId;
    int index_HeatId;
    int index_NotSeenInHeatId;
    int index_AbortionId;


    public InseminationEventReadMapper(InseminationSource _columns) {
        super(_columns);
    }

    /**
     * Builds an empty event with both numeric constructor arguments at zero and the current time
     * as its date, giving the inherited map an object to fill.
     */
    @Override
    protected EventInsemination createAction() {
        return new EventInsemination(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_BreedingId = c.getColumnIndex(getName(_columns.BreedingId));
        index_BullId = c.getColumnIndex(getName(_columns.BullId));
        index_AnimalResourceId = c.getColumnIndex(getName(_columns.AnimalResourceId));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
        index_StorageUnitId = c.getColumnIndex(getName(_columns.StorageUnitId));
        index_BreedCodeId = c.getColumnIndex(getName(_columns.BreedCodeId));
        index_Quantity = c.getColumnIndex(getName(_columns.Quantity));
        index_WorkerId = c.getColumnIndex(getName(_columns.WorkerId));
        index_HeatId = c.getColumnIndex(getName(_columns.HeatId));
        index_NotSeenInHeatId = c.getColumnIndex(getName(_columns.NotSeenInHeatId));
        index_AbortionId = c.getColumnIndex(getName(_columns.AbortionId));
    }

    @Override
    public EventInsemination map(Cursor c) {

        // Each setter runs only when its column index is above -1. A query that selects fewer
        // columns still maps without reading an invalid position, and the fields for the missing
        // columns keep whatever the event already held.
        EventInsemination eventInsemination = map(createAction(), c);
        if(index_BullId > -1) eventInsemination.setBullId(c.getInt(index_BullId));
        if(index_AnimalResourceId > -1) eventInsemination.setAnimalResourceId(c.getInt(index_AnimalResourceId));
        if(index_MaterialId > -1) eventInsemination.setMaterialId(c.getInt(index_MaterialId));
        if(index_StorageUnitId > -1) eventInsemination.setStorageUnitId(c.getInt(index_StorageUnitId));
        // The BreedCodeId column feeds setBreedingCodeId.
        if(index_BreedCodeId > -1) eventInsemination.setBreedingCodeId(c.getInt(index_BreedCodeId));
        if(index_Quantity > -1) eventInsemination.setQuantity(c.getInt(index_Quantity));
        if(index_WorkerId > -1) eventInsemination.setWorkerId(c.getInt(index_WorkerId));
        return eventInsemination;
    }
}
