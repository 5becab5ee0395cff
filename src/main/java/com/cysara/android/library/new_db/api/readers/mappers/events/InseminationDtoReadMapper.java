/*
 * Turns rows of an insemination event query into EventInseminationDto objects. setIndices finds
 * the position of each insemination column in the cursor once and stores it in the index fields,
 * after the parent class does the same for the shared event columns. map then builds a fresh DTO,
 * lets the parent fill the common event fields, and copies each insemination column whose position
 * was found. The index fields are state shared between the two calls, so setIndices must run on a
 * cursor with the same column layout before map is used.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;

import javax.inject.Inject;

public class InseminationDtoReadMapper extends GenericDtoEventReadMapper<EventInseminationDto, InseminationSource> {
    /**
     * Cursor column positions, each -1 when the column is absent from the result. Java starts
     * these fields at 0, so if map ran before setIndices, every field would read the first column.
     */
    int index_BreedingId;
    int index_BullId;
    int index_AnimalResourceId;
    int index_MaterialId;
    int index_StorageUnitId;
    int index_BreedCodeId;
    int index_Quantity;
    int index_WorkerId;
    int index_HeatId;
    int index_NotSeenInHeatId;
    int index_AbortionId;

    @Inject
    public InseminationDtoReadMapper(InseminationSource _columns) {
        super(_columns);
    }

    @Override
    protected EventInseminationDto createAction() {
        return new EventInseminationDto();
    }

    @Override
    public void setIndices(Cursor cursor) {
        // The parent resolves the shared event columns first, so the parent map call inside map
        // has its indices ready.
        super.setIndices(cursor);
        index_BreedingId = cursor.getColumnIndex(getName(_columns.BreedingId));
        index_BullId = cursor.getColumnIndex(getName(_columns.BullId));
        index_AnimalResourceId = cursor.getColumnIndex(getName(_columns.AnimalResourceId));
        index_MaterialId = cursor.getColumnIndex(getName(_columns.MaterialId));
        index_StorageUnitId = cursor.getColumnIndex(getName(_columns.StorageUnitId));
        index_BreedCodeId = cursor.getColumnIndex(getName(_columns.BreedCodeId));
        index_Quantity = cursor.getColumnIndex(getName(_columns.Quantity));
        index_WorkerId = cursor.getColumnIndex(getName(_columns.WorkerId));
        index_HeatId = cursor.getColumnIndex(getName(_columns.HeatId));
        index_NotSeenInHeatId = cursor.getColumnIndex(getName(_columns.NotSeenInHeatId));
        index_AbortionId = cursor.getColumnIndex(getName(_columns.AbortionId));
    }

    @Override
    public EventInseminationDto map(Cursor cursor) {
        // The parent fills the common event fields; only the insemination-specific fields are set
        // below.
        EventInseminationDto insemination = map(createAction(), cursor);
        // Each guard skips a column the query did not select, which leaves that DTO field at
        // whatever its constructor set.
        if (index_BreedingId > -1) {
            insemination.setBreedingId(cursor.getInt(index_BreedingId));
        }

        if (index_BullId > -1) {
            insemination.setBullId(cursor.getInt(index_BullId));
        }

        if (index_AnimalResourceId > -1) {
            insemination.setAnimalResourceId(cursor.getInt(index_AnimalResourceId));
        }

        if (index_MaterialId > -1) {
            insemination.setMaterialId(cursor.getInt(index_MaterialId));
        }

        if (index_StorageUnitId > -1) {
            insemination.setStorageUnitId(cursor.getInt(index_StorageUnitId));
        }

        if (index_BreedCodeId > -1) {
            insemination.setBreedCodeId(cursor.getInt(index_BreedCodeId));
        }

        if (index_Quantity > -1) {
            // Quantity is the only column read as a float; all the others are read as int.
            insemination.setQuantity(cursor.getFloat(index_Quantity));
        }

        if (index_WorkerId > -1) {
            insemination.setWorkerId(cursor.getInt(index_WorkerId));
        }

        if (index_HeatId > -1) {
            insemination.setEventHeatId(cursor.getInt(index_HeatId));
        }

        if (index_NotSeenInHeatId > -1) {
            insemination.setEventNotSeenInHeatId(cursor.getInt(index_NotSeenInHeatId));
        }

        if (index_AbortionId > -1) {
            insemination.setEventAbortionId(cursor.getInt(index_AbortionId));
        }


        return insemination;
    }
}
