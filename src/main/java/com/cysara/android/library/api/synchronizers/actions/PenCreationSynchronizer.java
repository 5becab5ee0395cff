/*
 * Reads pending pen-creation actions from the ActionCreatePen table for ActionSynchronizer to
 * collect. getUnsynced selects rows with a negative Id, maps each one through fromCursor, and
 * closes the cursor before it returns.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCreatePenDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class PenCreationSynchronizer extends Repository {

    protected static List<ActionDto> getUnsynced(){
        List<ActionDto> events = new Vector<>();

        String query = "SELECT * FROM ActionCreatePen WHERE Id < 0";
        Cursor c = getDatabase().rawQuery(query, null);

        while(c.moveToNext()){
            ActionCreatePenDto eventDto = new ActionCreatePenDto();
            fromCursor(eventDto, c);
            events.add(eventDto);
        }
        c.close();

        return events;
    }

    /**
     * Calls the base mapping, not the animal one, so this table needs no AnimalId column; after
     * that the pen id and name are read.
     */
    protected static void fromCursor(ActionCreatePenDto eventDto, Cursor c) {
        ActionSynchronizer.fromCursor(eventDto, c);

        eventDto.PenId = c.getInt(c.getColumnIndex("PenId"));
        eventDto.Name = c.getString(c.getColumnIndex("Name"));
    }
}
