/*
 * Saves health-check events in EventHealthCheck as parent events. Their treatment items are
 * handled by TreatmentRepository, which getChildRepository returns. Each row stores the
 * HealthCheckOnly flag, and fromCursor reads it back for synchronisation.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;

public class HealthCheckRepository extends ParentEventRepository<EventHealthCheck, EventHealthCheckItem, EventHealthCheckDto, EventTreatmentDto> {
    private static HealthCheckRepository instance = new HealthCheckRepository();

    private HealthCheckRepository() {
    }

    public static HealthCheckRepository getInstance() {
        return instance;
    }

    protected String getTableName() {
        return "EventHealthCheck";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventHealthCheck event) {
        // The boolean is stored in an integer column; fromCursor counts any value above 0 as true.
        args.put("HealthCheckOnly", event.isHealthCheckOnly());
    }

    @Override
    public ChildEventRepository<EventHealthCheckItem, EventHealthCheck, EventTreatmentDto> getChildRepository() {
        return TreatmentRepository.getInstance();
    }

    @Override
    public EventHealthCheckDto fromCursor(Cursor c) {
        EventHealthCheckDto event = new EventHealthCheckDto();
        event.HealthCheckOnly = (c.getInt(c.getColumnIndex("HealthCheckOnly")) > 0);
        return event;
    }
}
