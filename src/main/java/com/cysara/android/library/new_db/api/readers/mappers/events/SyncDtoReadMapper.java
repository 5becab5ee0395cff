/*
 * Reads one Cursor row into an EventSyncActionDto. setIndices resolves the sync-action column
 * positions after the base class's own lookup. map builds a DTO, runs it through the inherited
 * two-argument map, and then sets the sync-action fields whose columns are present. setIndices
 * must be called with a cursor of the same shape before map.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;

import javax.inject.Inject;

public class SyncDtoReadMapper extends GenericDtoEventReadMapper<EventSyncActionDto, SyncActionSource> {
/**
 * These indices are set by setIndices. A value of -1 means the cursor lacks that column, and map
 * skips it.
 */
int index_SyncActionTypeId;
int index_MaterialId;
int index_Quantity;
int index_StorageUnitId;
int index_Duration;
    @Inject
    public SyncDtoReadMapper(SyncActionSource _columns) {
        super(_columns);
    }

    @Override
    protected EventSyncActionDto createAction() {
        return new EventSyncActionDto();
    }


    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        this.index_SyncActionTypeId = c.getColumnIndex(this.getName(_columns.SyncActionTypeId));
        this.index_MaterialId = c.getColumnIndex(this.getName(_columns.MaterialId));
        this.index_Quantity = c.getColumnIndex(this.getName(_columns.Quantity));
        this.index_StorageUnitId = c.getColumnIndex(this.getName(_columns.StorageUnitId));
        this.index_Duration = c.getColumnIndex(this.getName(_columns.Duration));
    }

    @Override
    public EventSyncActionDto map(Cursor c) {
        // The object returned by the inherited map is the one completed below and returned.
        EventSyncActionDto eventSyncActionItem = this.map(this.createAction(), c);
        if (index_SyncActionTypeId > -1) {
            eventSyncActionItem.setSyncActionTypeId(c.getInt(index_SyncActionTypeId));
        }
        if (index_MaterialId > -1) {
            eventSyncActionItem.setMaterialId(c.getInt(index_MaterialId));
        }
        if (index_Quantity > -1) {
            // Quantity is the only value here read as a float, so a stored 2.5 keeps its fraction.
            // The other fields are read with getInt.
            eventSyncActionItem.setQuantity(c.getFloat(index_Quantity));
        }
        if (index_StorageUnitId > -1) {
            eventSyncActionItem.setStorageUnitId(c.getInt(index_StorageUnitId));
        }
        if (index_Duration > -1) {
            eventSyncActionItem.setDuration(c.getInt(index_Duration));
        }
        return eventSyncActionItem;
    }


}
