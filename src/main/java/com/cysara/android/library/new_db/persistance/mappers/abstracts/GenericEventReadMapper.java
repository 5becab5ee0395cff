/*
 * Adds the columns shared by all events to the action mapping: animal, date, events id, task,
 * protocol instance, protocol position and comment. Each subclass calls setIndices once per cursor
 * and then map for each row. The index fields are shared state that each setIndices call
 * overwrites, so they always describe the cursor passed last. A column missing from the query has
 * index -1, so its setter is skipped and the event keeps its constructed value.
 */
package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import android.database.Cursor;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.db.source.events.EventSource;
import com.cysara.android.library.util.GeneralUtilClass;

public abstract class GenericEventReadMapper<T extends Event, K extends EventSource> extends GenericActionReadMapper<T, K> {

    int index_Date;
    int index_EventsId;
    int index_TaskId;
    int index_ProtocolInstanceId;
    int index_ProtocolPosition;
    int index_Comment;
    int index_AnimalId;

    public GenericEventReadMapper(K _columns) {
        super( _columns);
    }

    @Override
    public void setIndices(Cursor c) {
        // The Id index must be set along with the event indices, because super.map reads it.
        super.setIndices(c);
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_EventsId = c.getColumnIndex(getName(_columns.EventsId));
        index_TaskId = c.getColumnIndex(getName(_columns.TaskId));
        index_ProtocolInstanceId = c.getColumnIndex(getName(_columns.ProtocolInstanceId));
        index_ProtocolPosition = c.getColumnIndex(getName(_columns.ProtocolPosition));
        index_Comment = c.getColumnIndex(getName(_columns.Comment));
    }

    @Override
    public T map(T event, Cursor c) {
        // Runs first so the Id is set; it changes the same object that this method returns.
        super.map(event, c);
        if(index_AnimalId > -1) {
            event.setAnimalId(c.getInt(index_AnimalId));
        }
        if(index_Date > -1) {
            // The date is read as an int and passed to GeneralUtilClass.fromTimestamp to become a
            // date value.
            event.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
        }
        if(index_EventsId > -1) {
            event.setEventsId(c.getInt(index_EventsId));
        }
        if(index_TaskId > -1) {
            event.setOriginTaskId(c.getInt(index_TaskId));
        }
        if(index_ProtocolInstanceId > -1) {
            event.setProtocolInstanceId(c.getInt(index_ProtocolInstanceId));
        }
        if(index_ProtocolPosition > -1) {
            event.setPositionInProtocol(c.getInt(index_ProtocolPosition));
        }
        if(index_Comment > -1) {
            // The comment is read as text, so a NULL value in the row reaches setComment as
            // whatever getString returns for it.
            event.setComment(c.getString(index_Comment));
        }
        return event;
    }
}
