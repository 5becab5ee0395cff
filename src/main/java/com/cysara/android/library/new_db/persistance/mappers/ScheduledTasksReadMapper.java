/*
 * Reads rows from a task cursor into ScheduledTask objects: animal, event type, date, protocol
 * instance, position in protocol and an active flag. setIndices resolves each column position from
 * TaskSource once per cursor into the index fields, and map uses those positions for the current
 * row. So the two must be called in that order on the same cursor, and the stored positions are
 * replaced each time setIndices runs.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class ScheduledTasksReadMapper extends GenericReadMapper<ScheduledTask, TaskSource> {

    int index_Id;
    int index_Date;
    int index_EventTypeId;
    int index_AnimalId;
    int index_IsActive;
    int index_ProtocolInstanceId;
    int index_ProtocolPosition;

    @Inject
    public ScheduledTasksReadMapper(TaskSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        // Positions are looked up by name, so the order of these lookups does not matter. Any
        // column missing from the query is stored as -1.
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_EventTypeId = c.getColumnIndex(getName(_columns.EventTypeId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_ProtocolInstanceId = c.getColumnIndex(getName(_columns.ProtocolInstanceId));
        index_ProtocolPosition = c.getColumnIndex(getName(_columns.ProtocolPosition));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    @Override
    public ScheduledTask map(Cursor c) {
        // Rows without an id column or with id 0 map to null
        ScheduledTask item = null;
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                item = new ScheduledTask();

                if (index_Id > -1) item.setId(c.getInt(index_Id));
                if (index_AnimalId > -1) item.setAnimalId(c.getInt(index_AnimalId));
                if (index_EventTypeId > -1) item.setEvenTypeId(c.getInt(index_EventTypeId));
                if (index_Date > -1)
                    item.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
                if (index_ProtocolInstanceId > -1)
                    item.setProtocolInstanceId(c.getInt(index_ProtocolInstanceId));
                if (index_ProtocolPosition > -1)
                    item.setPositionInProtocol(c.getInt(index_ProtocolPosition));
                // The active flag is true for any positive stored value: 1 gives true and 0 gives
                // false.
                if(index_IsActive > -1) item.setActive(c.getInt(index_IsActive) > 0);
            }
        }
        return item;
    }
}
