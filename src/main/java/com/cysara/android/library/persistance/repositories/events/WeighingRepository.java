/*
 * Stores a weighing event as one row of the EventWeighing table, holding weight, height and body
 * condition score, and reads those three values back into an EventWeighingDto. It extends
 * EventRepository directly, so there is no parent-child split. One instance is shared through
 * getInstance.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.model.events.EventWeighing;

/**
 * Repository for Weighing event.
 */
public class WeighingRepository extends EventRepository<EventWeighing, EventWeighingDto> {

    private WeighingRepository() {
        super();
    }

    private static WeighingRepository instance = new WeighingRepository();

    public static WeighingRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventWeighing";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventWeighing event) {
        // super.putActionSpecificValuesInArgs is not called here, so this method adds only the
        // three measurement columns.
        args.put("Weight", event.getWeight());
        args.put("Height", event.getHeight());
        args.put("BCS", event.getBCS());
    }

    /**
     * All three values are read back with getFloat.
     */
    @Override
    public EventWeighingDto fromCursor(Cursor c) {
        // Nothing beyond the three measurement columns is read from the row.
        EventWeighingDto event = new EventWeighingDto();

        event.Weight = c.getFloat(c.getColumnIndex("Weight"));
        event.Height = c.getFloat(c.getColumnIndex("Height"));
        event.BCS = c.getFloat(c.getColumnIndex("BCS"));

        return event;
    }
}
