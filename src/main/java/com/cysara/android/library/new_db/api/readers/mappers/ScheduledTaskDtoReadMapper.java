/*
 * Converts Cursor rows to ScheduledTaskDto objects, with column names resolved through the
 * injected TaskSource. setIndices caches seven column positions per cursor, and map then copies
 * each present column into the DTO. A row maps to null when the Id column is absent. The date goes
 * through GeneralUtilClass.fromTimestamp, and the active flag is derived from an integer.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class ScheduledTaskDtoReadMapper extends GenericDtoReadMapper<ScheduledTaskDto, TaskSource> {
    int index_Id;
    int index_Date;
    int index_AnimalId;
    int index_EventTypeId;
    int index_ProtocolInstanceId;
    int index_ProtocolPosition;
    int index_IsActive;

    @Inject
    public ScheduledTaskDtoReadMapper(TaskSource _columns) {
        super(_columns);
    }

    /**
     * The call order here does not matter, because each field is stored independently; any column
     * not in the query is stored as -1.
     */
    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_EventTypeId = c.getColumnIndex(getName(_columns.EventTypeId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_ProtocolInstanceId = c.getColumnIndex(getName(_columns.ProtocolInstanceId));
        index_ProtocolPosition = c.getColumnIndex(getName(_columns.ProtocolPosition));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    @Override
    public ScheduledTaskDto map(Cursor c) {
        // Rows yield null when the cursor lacks an Id column, regardless of the other six columns.
        ScheduledTaskDto obj = index_Id == -1 ? null : new ScheduledTaskDto();

        if (obj != null){
            if(index_Id > -1)
                obj.setId(c.getInt(index_Id));

            if(index_AnimalId > -1)
                obj.setAnimalId(c.getInt(index_AnimalId));

            if(index_EventTypeId > -1)
                obj.setEventTypeId(c.getInt(index_EventTypeId));

            // The stored date is read with getInt and converted by GeneralUtilClass.fromTimestamp
            // before it is set.
            if(index_Date > -1)
                obj.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));

            if(index_ProtocolInstanceId > -1)
                obj.setProtocolInstanceId(c.getInt(index_ProtocolInstanceId));

            // The ProtocolPosition column fills the DTO's position-in-protocol field as a plain
            // integer.
            if(index_ProtocolPosition > -1)
                obj.setPositionInProtocol(c.getInt(index_ProtocolPosition));

            // Any positive IsActive value marks the task active, so 1 gives true and 0 gives
            // false.
            if(index_IsActive > -1)
                obj.setActive(c.getInt(index_IsActive) > 0);
        }

        return obj;
    }
}
