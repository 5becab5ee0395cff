/*
 * Extends the action mapper with the columns shared by event DTOs: animal, date, events id, task,
 * protocol instance and position, and comment. setIndices resolves the base columns first and then
 * these. map fills the base fields before the event fields, writing into and returning the same
 * event object. Each event column is copied only when the cursor holds it.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.new_db.db.source.events.EventSource;
import com.cysara.android.library.util.GeneralUtilClass;

public abstract class GenericDtoEventReadMapper<T extends EventDto, K extends EventSource>
        extends GenericDtoActionReadMapper<T, K> {

    int index_AnimalId;
    int index_Date;
    int index_EventsId;
    int index_TaskId;
    int index_ProtocolInstanceId;
    int index_ProtocolPosition;
    int index_Comment;

    public GenericDtoEventReadMapper(K _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c){
        // The base indices must be resolved as well, since super.map reads them.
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
    public T map(T event, Cursor c){
        // Sets Id, Updated and UUID on the event before the event-specific columns below.
        super.map(event, c);

        if (index_AnimalId > -1) {
            event.setAnimalId(c.getInt(index_AnimalId));
        }

        if (index_Date > -1) {
            // The date column is read as an int and converted through
            // GeneralUtilClass.fromTimestamp, the same way the base reads Updated.
            event.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
        }

        if (index_EventsId > -1) {
            event.setEventsId(c.getInt(index_EventsId));
        }

        if (index_TaskId > -1) {
            // The TaskId column feeds the origin task id on the DTO.
            event.setOriginTaskId((c.getInt(index_TaskId)));
        }

        if (index_ProtocolInstanceId > -1) {
            event.setProtocolInstanceId(c.getInt(index_ProtocolInstanceId));
        }

        if (index_ProtocolPosition > -1) {
            event.setPositionInProtocol(c.getInt(index_ProtocolPosition));
        }

        if (index_Comment > -1) {
            event.setComment(c.getString(index_Comment));
        }

        return event;
    }
}
