/*
 * Maps synchronisation action events, joining Materials to get the material name and resolving the
 * action type id into its display name. Numeric columns are stored as text for display.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.SyncActionType;

public class SyncActionViewModel extends EventViewModel {
    private String dosage;
    private String duration;
    private String material;
    private String syncActionType;

    @Override
    public EventType getType(){
        return EventType.SYNC_ACTION;
    }

    @Override
    protected EventViewModel getInstance(){
        return new SyncActionViewModel();
    }

    @Override
    protected String getQuery(){
        return "SELECT " +
                "esa.Id, " +
                "esa.EventsId, " +
                "esa.AnimalId, " +
                "esa.Comment, " +
                "esa.Date, " +
                "esa.Quantity, " +
                "esa.Duration, " +
                "m.Name, " +
                "esa.SyncActionTypeId " +
                "FROM EventSyncAction esa " +
                "LEFT JOIN Materials m ON m.Id = esa.MaterialId " +
                "WHERE esa.AnimalId = ?";
    }

    @Override
    protected void fromCursor(Cursor c){
        super.fromCursor(c);

        // The Quantity column becomes the dosage as float text, so 5 gives "5.0". Duration is
        // stored as integer text.
        dosage = Float.toString(c.getFloat(5));
        duration = Integer.toString(c.getInt(6));
        material = c.getString(7);
        int syncActionTypeId = c.getInt(8);
        // A zero type id skips the lookup; an id that SyncActionType does not resolve also leaves
        // syncActionType null.
        if(syncActionTypeId != 0){
            SyncActionType object = SyncActionType.GetValue(syncActionTypeId);
            syncActionType = object != null ? object.getName() : null;
        }
    }

    public String getMaterial(){
        return material;
    }

    public String getDosage(){
        return dosage;
    }

    public String getDuration(){
        return duration;
    }

    public String getSyncActionType(){
        return syncActionType;
    }
}
