/*
 * Reads pending protocol-instance cancellations from the ActionCancelProtocolInstance table for
 * ActionSynchronizer to collect. getUnsynced selects rows with a negative Id, maps each one
 * through fromCursor, and closes the cursor before it returns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCancelProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class ProtocolInstanceCancellationSynchronizer extends Repository {
    protected static List<ActionDto> getUnsynced(){
        List<ActionDto> events = new Vector<>();

        String query = "SELECT * FROM ActionCancelProtocolInstance WHERE Id < 0";
        Cursor c = getDatabase().rawQuery(query, null);

        while(c.moveToNext()){
            ActionCancelProtocolInstanceDto action = new ActionCancelProtocolInstanceDto();
            fromCursor(action, c);
            events.add(action);
        }
        c.close();

        return events;
    }

    /**
     * The animal-level mapping runs first, so the row needs Id, Updated, UUID and AnimalId
     * columns, then the cancelled instance's id is read.
     */
    protected static void fromCursor(ActionCancelProtocolInstanceDto action, Cursor c) {
        ActionForAnimalSynchronizer.fromCursor(action, c);

        action.ProtocolInstanceId = c.getInt(c.getColumnIndex("ProtocolInstanceId"));
    }
}
