/*
 * Saves heat observations in EventHeat. An event flagged as no heat is instead handed to
 * NotSeenInHeatRepository and saved there. The six observation flags are written as boolean
 * columns, and fromCursor reads them back as integers greater than 0.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.model.events.EventHeat;

public class HeatRepository extends EventRepository<EventHeat, EventHeatDto> {
    private static HeatRepository instance = new HeatRepository();

    private HeatRepository() {
    }

    public static HeatRepository getInstance() {
        return instance;
    }

    protected String getTableName() {
        return "EventHeat";
    }

    @Override
    public boolean saveAction(EventHeat event) {
        boolean saveSucceeded;
        // A no-heat event does not reach super.saveAction in this branch, so this repository
        // writes no EventHeat row for it. The return value is the save result of whichever
        // repository was chosen.
        if (!event.isNoHeat()) {
            saveSucceeded = super.saveAction(event);
        } else {
            NotSeenInHeatRepository repo = NotSeenInHeatRepository.getInstance();
            saveSucceeded = repo.saveAction(event);
        }
        return saveSucceeded;
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventHeat event) {
        // The column is spelled IsMilkProgesterone, while the model getter and the DTO field are
        // spelled Progesteron. Keep the column name exactly as written so it matches fromCursor.
        args.put("IsMilkProgesterone", event.isMilkProgesteron());
        args.put("IsMounting", event.isMounting());
        args.put("IsNoHeat", event.isNoHeat());
        args.put("IsNotStanding", event.isNotStanding());
        args.put("IsStanding", event.isStanding());
        args.put("IsTooEarly", event.isTooEarly());
    }

    @Override
    public EventHeatDto fromCursor(Cursor c) {
        EventHeatDto event = new EventHeatDto();
        event.IsMilkProgesteron = c.getInt(c.getColumnIndex("IsMilkProgesterone")) > 0;
        event.IsMounting = c.getInt(c.getColumnIndex("IsMounting")) > 0;
        event.IsNoHeat = c.getInt(c.getColumnIndex("IsNoHeat")) > 0;
        event.IsNotStanding = c.getInt(c.getColumnIndex("IsNotStanding")) > 0;
        event.IsStanding = c.getInt(c.getColumnIndex("IsStanding")) > 0;
        event.IsTooEarly = c.getInt(c.getColumnIndex("IsTooEarly")) > 0;
        return event;
    }
}
