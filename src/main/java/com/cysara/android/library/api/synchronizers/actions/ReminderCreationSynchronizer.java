/*
 * Reads pending reminder-creation actions from the local database and turns each row into an
 * ActionCreateReminderDto. getUnsynced runs the query and calls fromCursor once per row.
 * fromCursor first fills the shared action columns through ActionSynchronizer.fromCursor, then
 * reads the reminder columns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCreateReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class ReminderCreationSynchronizer extends Repository {

    /**
     * select all unsynced actions
     */
    protected static List<ActionDto> getUnsynced() {
        List<ActionDto> events = new Vector<ActionDto>();
        // A negative Id marks a row created locally that has no server id yet, so only those rows
        // are returned. An empty table yields an empty list.
        String query = "SELECT * FROM ActionCreateReminder WHERE Id < 0";
        Cursor c = Repository.getDatabase().rawQuery(query, null);
        try {
            while (c.moveToNext()) {
                ActionCreateReminderDto action = new ActionCreateReminderDto();
                fromCursor(action, c);
                events.add(action);
            }
        } finally {
            // The finally block closes the cursor even if mapping a row throws.
            c.close();
        }
        return events;
    }

    /**
     * Get action from cursor
     */
    protected static void fromCursor(ActionCreateReminderDto action, Cursor c) {
        ActionSynchronizer.fromCursor(action, c);

        // The cursor must already be positioned on a row, and each column is looked up by name, so
        // a renamed column breaks the read.
        action.ReminderId = c.getInt(c.getColumnIndex("ReminderId"));
        action.Date = GeneralUtilClass.fromTimestamp(c.getLong(c.getColumnIndex("Date")));
        action.Text = c.getString(c.getColumnIndex("Text"));
        // The stored integer is read as a flag: any value above zero gives true, and zero or a
        // negative value gives false.
        action.IsPublic = c.getInt(c.getColumnIndex("IsPublic")) > 0;
    }
}
