/*
 * Stores pregnancy checks in the "EventPregnancyCheck" table with their pregnancy status id and
 * the id of the insemination they refer to, and maps rows back to the DTO.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.model.events.EventPregnancyCheck;

public class PregnancyCheckRepository extends EventRepository<EventPregnancyCheck, EventPregnancyCheckDto> {

    private static PregnancyCheckRepository instance = new PregnancyCheckRepository() ;

    private PregnancyCheckRepository() {
    }

    public static PregnancyCheckRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventPregnancyCheck";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventPregnancyCheck event) {
        args.put("PregnancyStatusId", event.getPregnancyStatusId());
        // ReproductiveHealthCheckRepository sets this before saving, either from a newly saved
        // insemination or from the check's existing one, and it can be 0 when that insemination
        // save failed.
        args.put("InseminationId", event.getInseminationId());
    }

    @Override
    public EventPregnancyCheckDto fromCursor(Cursor cursor) {
        EventPregnancyCheckDto event = new EventPregnancyCheckDto();
        event.PregnancyStatusId = cursor.getInt(cursor.getColumnIndex("PregnancyStatusId"));
        // The column is named InseminationId but lands on the DTO as EventInseminationId.
        event.EventInseminationId = cursor.getInt(cursor.getColumnIndex("InseminationId"));
        return event;
    }
}
