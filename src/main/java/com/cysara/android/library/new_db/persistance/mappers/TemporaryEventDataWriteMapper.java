/*
 * Builds ContentValues for storing an Event in the temporary event table. The event's origin task
 * id goes under Id, and the whole event, serialized to JSON, goes under EventJson.
 * TemporaryEventReadMapper uses the Id column only as a presence check and rebuilds the event from
 * EventJson alone.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

public class TemporaryEventDataWriteMapper extends GenericWriteMapper<Event,TemporaryEventSource> {

    @Inject
    public TemporaryEventDataWriteMapper(TemporaryEventSource _columns){
        super(_columns);
    }

    @Override
    public ContentValues map(Event action) {
        ContentValues args = new ContentValues();

        // The row key is the origin task id, so two events with the same origin task id write the
        // same Id value.
        args.put("Id", action.getOriginTaskId());
        args.put("EventJson", JSONSerializer.toJSON(action));

        return args;
    }
}
