/*
 * Persists quarantine-end events in "EventQuarantineEnd". Before the row is written it may record
 * a migration through MigrationRepository and keeps that migration's id in EventMigrationId;
 * fromCursor reads only that id back.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.model.events.EventQuarantineEnd;

public class QuarantineEndRepository extends EventRepository<EventQuarantineEnd, EventQuarantineEndDto> {

    private static QuarantineEndRepository instance = new QuarantineEndRepository();

    private QuarantineEndRepository() {
    }

    public static QuarantineEndRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventQuarantineEnd";
    }

    @Override
    protected void savePrerequisiteActionsAndPutArgs(ContentValues args, EventQuarantineEnd action) {
        super.savePrerequisiteActionsAndPutArgs(args, action);
        // The quarantine-end event itself is passed as the location change, so a migration row is
        // created only when it carries a non-zero stall id; otherwise 0 is stored.
        args.put("EventMigrationId", MigrationRepository.saveMigrationAndGetId(action));
    }

    @Override
    public EventQuarantineEndDto fromCursor(Cursor cursor) {
        EventQuarantineEndDto event = new EventQuarantineEndDto();
        event.EventMigrationId = cursor.getInt(cursor.getColumnIndex("EventMigrationId"));
        return event;
    }
}
