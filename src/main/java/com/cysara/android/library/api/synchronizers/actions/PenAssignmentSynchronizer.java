/*
 * Reads pending pen-assignment actions from the ActionAssignPen table for ActionSynchronizer to
 * collect. getUnsynced selects rows with a negative Id, maps each one through fromCursor, and
 * closes the cursor before it returns. fromCursor fills the animal-level columns first, then the
 * pen id and the linked do-not-breed and cull event ids.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class PenAssignmentSynchronizer extends Repository {

    protected static List<ActionDto> getUnsynced(){
        List<ActionDto> events = new Vector<>();

        String query = "SELECT * FROM ActionAssignPen WHERE Id < 0";
        Cursor c = getDatabase().rawQuery(query, null);

        // The cursor starts before the first row, so the first moveToNext reads row one; when no
        // row matches, the list comes back empty.
        while(c.moveToNext()){
            ActionAssignPenDto action = new ActionAssignPenDto();
            fromCursor(action, c);
            events.add(action);
        }
        c.close();

        return events;
    }

    protected static void fromCursor(ActionAssignPenDto action, Cursor c) {
        ActionForAnimalSynchronizer.fromCursor(action, c);

        action.PenId = c.getInt(c.getColumnIndex("PenId"));
        action.EventDNBId = c.getInt(c.getColumnIndex("EventDNBId"));
        action.EventCullId = c.getInt(c.getColumnIndex("EventCullId"));
    }
}
