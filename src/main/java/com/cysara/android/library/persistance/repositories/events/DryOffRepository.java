/*
 * Saves dry-off events in EventDryOff. Before the row is written, a linked general-status-change
 * event is saved and its Id is stored in the EventGeneralStatusChangeId column. fromCursor reads
 * that link back for synchronisation.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.model.events.EventDryOff;

public class DryOffRepository extends EventRepository<EventDryOff, EventDryOffDto> {
    private static DryOffRepository instance = new DryOffRepository();

    private DryOffRepository() {
    }

    public static DryOffRepository getInstance() {
        return instance;
    }

    protected String getTableName() {
        return "EventDryOff";
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventDryOff action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        // The status change is saved first so that its Id exists when this row is written. If that
        // save fails, the helper returns 0, and 0 is stored as the link.
        args.put("EventGeneralStatusChangeId",
                GeneralStatusChangeRepository.saveGeneralStatusChangeAndGetId(action, action.getNewGeneralStatus(action.getAnimal())));
    }

    @Override
    public EventDryOffDto fromCursor(Cursor c) {
        EventDryOffDto event = new EventDryOffDto();
        event.EventGeneralStatusChangeId = c.getInt(c.getColumnIndex("EventGeneralStatusChangeId"));
        return event;
    }
}
