/*
 * Reads one sync action row into an EventSyncAction. setIndices finds the column positions for a
 * cursor. map then builds the event through the inherited mapping and copies each action-specific
 * integer column that the cursor contains.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class SyncActionEventReadMapper extends GenericEventReadMapper<EventSyncAction, SyncActionSource>
{
    /**
     * Each field holds -1 for a column the cursor lacks. They start at 0, so without a prior
     * setIndices call every field would be read from column 0.
     */
    int index_SyncActionTypeId;
    int index_MaterialId;
    int index_Quantity;
    int index_StorageUnitId;
    int index_Duration;

    public SyncActionEventReadMapper(SyncActionSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventSyncAction createAction()
    {
        return new EventSyncAction(0,0, new Date());
    }

    @Override
    public void setIndices(Cursor c)
    {
        super.setIndices(c);

        index_SyncActionTypeId = c.getColumnIndex(getName(_columns.SyncActionTypeId));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
        index_Quantity = c.getColumnIndex(getName(_columns.Quantity));
        index_StorageUnitId = c.getColumnIndex(getName(_columns.StorageUnitId));
        index_Duration = c.getColumnIndex(getName(_columns.Duration));

    }

    @Override
    public EventSyncAction map(Cursor c)
    {
        EventSyncAction syncAction =  map(createAction(), c);

        // Each value is read with getInt. A missing column leaves the value from createAction in
        // place.
        if (index_SyncActionTypeId > -1)
            syncAction.setSyncActionTypeId(c.getInt(index_SyncActionTypeId));
        if (index_MaterialId > -1)
            syncAction.setMaterialId(c.getInt(index_MaterialId));
        if (index_Quantity > -1)
            syncAction.setQuantity(c.getInt(index_Quantity));
        if (index_StorageUnitId > -1)
            syncAction.setStorageUnitId(c.getInt(index_StorageUnitId));
        if (index_Duration > -1)
            syncAction.setDuration(c.getInt(index_Duration));

        return syncAction;
    }
}
