/*
 * Singleton repository that writes abortion events to the EventAbortion table and maps their
 * specific column back into an EventAbortionDto. Saving goes through the inherited
 * ActionRepository.saveAction flow, which calls putActionSpecificValuesInArgs after the default
 * columns are set.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.model.events.EventAbortion;

public class AbortionRepository extends EventRepository<EventAbortion, EventAbortionDto> {

    private static AbortionRepository instance = new AbortionRepository();

    public static AbortionRepository getInstance() {
        return instance;
    }

    private AbortionRepository(){}

    @Override
    protected String getTableName() {
        return "EventAbortion";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventAbortion event) {
        args.put("StartNewLactation", event.isStartNewLactation());
        // BreedingId is looked up for the event's animal at save time rather than taken from the
        // event.
        args.put("BreedingId", FertilityRepository.getBreedingId(event.getAnimalId()));
    }

    @Override
    public EventAbortionDto fromCursor(Cursor c) {
        EventAbortionDto event = new EventAbortionDto();
        // SQLite has no boolean type, so the flag is stored as an integer and any positive value
        // reads back as true.
        event.StartNewLactation = c.getInt(c.getColumnIndex("StartNewLactation")) > 0;
        return event;
    }
}
