/*
 * Records sync actions in "EventSyncAction": type, material, quantity, storage unit and duration
 * are written on save and read back by column name in fromCursor.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.model.events.EventSyncAction;

public class SyncActionRepository extends EventRepository<EventSyncAction, EventSyncActionDto> {

    /**
     * Eagerly created single instance behind the private constructor.
     */
    private static SyncActionRepository instance = new SyncActionRepository();

    private SyncActionRepository() {
    }

    public static SyncActionRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventSyncAction";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventSyncAction event) {
        args.put("SyncActionTypeId", event.getSyncActionTypeId());
        args.put("MaterialId", event.getMaterialId());
        args.put("Quantity", event.getQuantity());
        args.put("StorageUnitId", event.getStorageUnitId());
        args.put("Duration", event.getDuration());
    }

    @Override
    public EventSyncActionDto fromCursor(Cursor cursor) {
        EventSyncActionDto event = new EventSyncActionDto();
        event.SyncActionTypeId = cursor.getInt(cursor.getColumnIndex("SyncActionTypeId"));
        event.MaterialId = cursor.getInt(cursor.getColumnIndex("MaterialId"));
        // Quantity is read as a float while every other column here is read as an int, so
        // fractional quantities are kept when reading.
        event.Quantity = cursor.getFloat(cursor.getColumnIndex("Quantity"));
        event.StorageUnitId = cursor.getInt(cursor.getColumnIndex("StorageUnitId"));
        event.Duration = cursor.getInt(cursor.getColumnIndex("Duration"));
        return event;
    }
}
