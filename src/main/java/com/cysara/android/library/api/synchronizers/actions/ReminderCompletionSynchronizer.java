/*
 * Reads pending reminder completions from the ActionCompleteReminder table for ActionSynchronizer
 * to collect. getUnsynced selects rows with a negative Id, maps each one through fromCursor, and
 * closes the cursor before it returns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCompleteReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class ReminderCompletionSynchronizer extends Repository {

    protected static List<ActionDto> getUnsynced(){
        List<ActionDto> events = new Vector<>();

        String query = "SELECT * FROM ActionCompleteReminder WHERE Id < 0";
        Cursor c = getDatabase().rawQuery(query, null);

        while(c.moveToNext()){
            ActionCompleteReminderDto action = new ActionCompleteReminderDto();
            fromCursor(action, c);
            events.add(action);
        }
        c.close();

        return events;
    }

    /**
     * Uses the base mapping rather than the animal one, so no AnimalId is read, and then the
     * reminder id is read.
     */
    protected static void fromCursor(ActionCompleteReminderDto action, Cursor c) {
        ActionSynchronizer.fromCursor(action, c);

        action.ReminderId = c.getInt(c.getColumnIndex("ReminderId"));
    }
}
