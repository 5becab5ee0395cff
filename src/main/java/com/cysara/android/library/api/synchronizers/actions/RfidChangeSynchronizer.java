/*
 * Reads pending RFID-assignment actions from the ActionAssignRfid table into ActionAssignRfidDto
 * objects. getUnsynced queries the rows and calls fromCursor for each one. fromCursor delegates to
 * ActionForAnimalSynchronizer.fromCursor, so the animal-related fields are filled before the RFID
 * columns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionAssignRfidDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class RfidChangeSynchronizer extends Repository {
    /**
     * select all unsynced actions
     */
    protected static List<ActionDto> getUnsynced() {
        List<ActionDto> events = new Vector<ActionDto>();
        // Selects unsynced rows, those whose Id is still negative; ea is only a table alias.
        String query = "SELECT * FROM ActionAssignRfid ea WHERE ea.Id < 0";
        Cursor c = Repository.getDatabase().rawQuery(query, null);
        while (c.moveToNext()) {
            ActionAssignRfidDto action = new ActionAssignRfidDto();
            fromCursor(action, c);
            events.add(action);
        }
        c.close();
        return events;
    }

    /**
     * Get action from cursor
     */
    protected static void fromCursor(ActionAssignRfidDto action, Cursor c) {
        ActionForAnimalSynchronizer.fromCursor(action, c);
        // RFID is read as text, while EventBirthId is read as an integer.
        action.RFID = c.getString(c.getColumnIndex("RFID"));
        action.EventBirthId = c.getInt(c.getColumnIndex("EventBirthId"));

    }
}
