/*
 * Reads pending protocol-instance creations from the ActionCreateProtocolInstance table for
 * ActionSynchronizer to collect. getUnsynced selects rows with a negative Id, maps each one
 * through fromCursor, and closes the cursor before it returns. fromCursor reads the animal-level
 * columns first and then the columns for the instance and its template.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class ProtocolInstanceCreationSynchronizer extends Repository {
    protected static List<ActionDto> getUnsynced(){
        List<ActionDto> events = new Vector<>();

        String query = "SELECT * FROM ActionCreateProtocolInstance WHERE Id < 0";
        Cursor c = getDatabase().rawQuery(query, null);

        while(c.moveToNext()){
            ActionCreateProtocolInstanceDto action = new ActionCreateProtocolInstanceDto();
            fromCursor(action, c);
            events.add(action);
        }
        c.close();

        return events;
    }

    protected static void fromCursor(ActionCreateProtocolInstanceDto action, Cursor c) {
        ActionForAnimalSynchronizer.fromCursor(action, c);

        // Date is stored as a long timestamp and converted the same way as Updated.
        action.Date = GeneralUtilClass.fromTimestamp(c.getLong(c.getColumnIndex("Date")));
        action.ProtocolInstanceId = c.getInt(c.getColumnIndex("ProtocolInstanceId"));
        action.ProtocolTemplateId = c.getInt(c.getColumnIndex("ProtocolTemplateId"));
        // AutoFinish is stored as an integer: only 1 becomes true, and any other value, such as 0
        // or 2, becomes false.
        action.AutoFinish = c.getInt(c.getColumnIndex("AutoFinish")) == 1;
        action.EventsId = c.getInt(c.getColumnIndex("EventsId"));
    }
}
