/*
 * Reads pending pen-unassignment actions from the ActionUnassignPen table for ActionSynchronizer
 * to collect. getUnsynced selects rows with a negative Id, maps each one through fromCursor, and
 * closes the cursor before it returns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.actions.ActionUnassignPenDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class PenUnassignmentSynchronizer extends Repository {

    protected static List<ActionDto> getUnsynced(){
        List<ActionDto> events = new Vector<>();

        String query = "SELECT * FROM ActionUnassignPen WHERE Id < 0";
        Cursor c = getDatabase().rawQuery(query, null);

        while(c.moveToNext()){
            ActionUnassignPenDto action = new ActionUnassignPenDto();
            fromCursor(action, c);
            events.add(action);
        }
        c.close();

        return events;
    }

    /**
     * The animal-level mapping runs first, then the pen id and the linked insemination event id
     * are read by column name.
     */
    protected static void fromCursor(ActionUnassignPenDto action, Cursor c) {
        ActionForAnimalSynchronizer.fromCursor(action, c);

        action.PenId = c.getInt(c.getColumnIndex("PenId"));
        action.EventInseminationId = c.getInt(c.getColumnIndex("EventInseminationId"));
    }
}
