/*
 * Reads events whose rows have a negative Id, which getUnsynced treats as unsynced, and turns each
 * row into a DTO. The subclass's fromCursor fills the type-specific fields, then fromCursorGeneral
 * fills the shared event fields.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public abstract class EventSynchronizer<T extends Event, K extends EventDto>
        extends ActionForAnimalRepository<T> {
    /**
     * Implementations build a DTO from the current row only. They must not move the cursor,
     * because getUnsynced advances it.
     */
    public abstract K fromCursor(Cursor cursor);

    public List<K> getUnsynced() {
        List<K> events = new Vector<>();
        String queryTemplate = "SELECT * FROM %s e WHERE e.Id < 0";
        // The table name is formatted into the SQL text because table names cannot be bound as
        // query parameters.
        Cursor c = Repository.getDatabase().rawQuery(String.format(queryTemplate, getTableName()), null);
        while (c.moveToNext()) {
            K event = fromCursor(c);
            fromCursorGeneral(event, c);
            events.add(event);
        }
        c.close();
        return events;
    }

    /**
     * Every column named here must exist in the subclass's table, because getColumnIndex returns
     * -1 for a missing column. Date and Updated are stored as long timestamps and converted back
     * with GeneralUtilClass.fromTimestamp.
     */
    public void fromCursorGeneral(K event, Cursor c) {
        event.Id = c.getInt(c.getColumnIndex("Id"));
        event.Updated = GeneralUtilClass.fromTimestamp(c.getLong(c.getColumnIndex("Updated")));
        event.AnimalId = c.getInt(c.getColumnIndex("AnimalId"));
        event.OriginTaskId = c.getInt(c.getColumnIndex("TaskId"));
        event.ProtocolInstanceId = c.getInt(c.getColumnIndex("ProtocolInstanceId"));
        event.PositionInProtocol = c.getInt(c.getColumnIndex("ProtocolPosition"));
        event.Date = GeneralUtilClass.fromTimestamp(c.getLong(c.getColumnIndex("Date")));
        event.EventsId = c.getInt(c.getColumnIndex("EventsId"));
        event.Comment = c.getString(c.getColumnIndex("Comment"));
        event.UUID = c.getString(c.getColumnIndex("UUID"));
    }
}
