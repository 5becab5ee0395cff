/*
 * Stores location-change events in the "EventMigration" table, writing the stall and box ids and
 * reading them back into a DTO. The static saveMigrationAndGetId lets other event repositories
 * record a migration as a side event and keep its id.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.model.events.EventLocationChange;

public class MigrationRepository extends EventRepository<EventLocationChange, EventMigrationDto> {

    private static MigrationRepository instance = new MigrationRepository() ;

    private MigrationRepository() {
    }

    public static MigrationRepository getInstance() {
        return instance;
    }

    /**
     * Returns 0 without saving when the event has no stall (stall id 0); otherwise saves a fresh
     * copy with id 0 for the same animal, date, stall and box and returns its new id, or 0 if the
     * save fails. The quarantine start and end repositories use this to fill EventMigrationId.
     */
    public static long saveMigrationAndGetId(EventLocationChange event) {
        long id = 0;
        if (event.getStallId() != 0) {
            EventLocationChange migration = new EventLocationChange(
                    event.getAnimalId(), 0, event.getDate());
            migration.setStallId(event.getStallId());
            migration.setBoxId(event.getBoxId());

            MigrationRepository migrationRepository = new MigrationRepository();
            if (migrationRepository.saveAction(migration)) {
                id = migration.getId();
            }
        }
        return id;
    }

    @Override
    protected String getTableName() {
        return "EventMigration";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventLocationChange event) {
        args.put("StallId", event.getStallId());
        args.put("BoxId", event.getBoxId());
    }

    @Override
    public EventMigrationDto fromCursor(Cursor cursor) {
        EventMigrationDto event = new EventMigrationDto();
        event.StallId = cursor.getInt(cursor.getColumnIndex("StallId"));
        event.BoxId = cursor.getInt(cursor.getColumnIndex("BoxId"));
        return event;
    }
}
