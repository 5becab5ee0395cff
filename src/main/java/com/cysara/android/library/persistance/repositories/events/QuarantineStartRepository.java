/*
 * Persists quarantine-start events in "EventQuarantineStart", recording a migration first when one
 * applies. The migration's id, or 0, goes into EventMigrationId, and fromCursor returns only that
 * id.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.model.events.EventQuarantineStart;

public class QuarantineStartRepository extends EventRepository<EventQuarantineStart, EventQuarantineStartDto> {

    private static QuarantineStartRepository instance = new QuarantineStartRepository();

    private QuarantineStartRepository() {
    }

    public static QuarantineStartRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventQuarantineStart";
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventQuarantineStart action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        // The stall and box come from this quarantine-start event; with stall id 0 no migration is
        // saved and the column gets 0.
        args.put("EventMigrationId", MigrationRepository.saveMigrationAndGetId(action));
    }

    @Override
    public EventQuarantineStartDto fromCursor(Cursor cursor) {
        EventQuarantineStartDto event = new EventQuarantineStartDto();
        event.EventMigrationId = cursor.getInt(cursor.getColumnIndex("EventMigrationId"));
        return event;
    }
}
