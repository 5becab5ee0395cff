/*
 * Reads pending reminder-deletion actions from the local database as ActionDeleteReminderDto
 * objects. getUnsynced walks a cursor over the matching rows and hands each row to fromCursor.
 * fromCursor fills the common action fields through ActionSynchronizer.fromCursor and then adds
 * the ReminderId of the reminder to delete.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionDeleteReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class ReminderDeletionSynchronizer extends Repository {

    /**
     * select all unsynced actions
     */
    protected static List<ActionDto> getUnsynced() {
        List<ActionDto> events = new Vector<ActionDto>();
        // Only rows with a negative Id, meaning not yet synced, are selected.
        String query = "SELECT * FROM ActionDeleteReminder WHERE Id < 0";
        Cursor c = Repository.getDatabase().rawQuery(query, null);
        while (c.moveToNext()) {
            ActionDeleteReminderDto action = new ActionDeleteReminderDto();
            fromCursor(action, c);
            events.add(action);
        }
        // The cursor is closed once the loop has copied every row into the list.
        c.close();
        return events;
    }

    /**
     * Get action from cursor
     */
    protected static void fromCursor(ActionDeleteReminderDto action, Cursor c) {
        ActionSynchronizer.fromCursor(action, c);

        action.ReminderId = c.getInt(c.getColumnIndex("ReminderId"));
    }
}
