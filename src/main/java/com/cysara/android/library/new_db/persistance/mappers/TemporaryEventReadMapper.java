/*
 * Rebuilds an Event from a row that holds the event as JSON text. setIndices caches the Id and
 * EventJson column positions for a cursor, and map then deserializes the current row's EventJson
 * and returns the result typed as Event. setIndices must be called on a cursor with the same
 * columns before map.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

public class TemporaryEventReadMapper extends GenericReadMapper<Event, TemporaryEventSource> {

    int index_Id;
    int index_EventJson;

    @Inject
    public TemporaryEventReadMapper(TemporaryEventSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_EventJson = c.getColumnIndex(getName(_columns.EventJson));
    }

    @Override
    public Event map(Cursor c) {

        // Only the presence of the Id column is checked; its value is never read, so unlike the
        // storage unit and worker mappers a row with Id 0 still maps.
        if(index_Id == -1) return null;

        Event result = null;

        String serialized;

        // Stored events are deserialized as Action
        if (index_EventJson > -1) {
            serialized = c.getString(index_EventJson);
            result = (Event) JSONSerializer.fromJSON(serialized, Action.class);
        }

        // Null comes back when the Id column exists but the EventJson column does not.
        return result;
    }
}
