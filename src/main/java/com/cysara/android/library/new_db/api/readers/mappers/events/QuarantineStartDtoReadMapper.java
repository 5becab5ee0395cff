/*
 * Maps rows of a quarantine start event query into EventQuarantineStartDto objects, adding an end
 * date and the linked migration event id to the shared event fields that the parent fills.
 * setIndices records the column positions that map later reads, so it must run first on a cursor
 * of the same layout.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class QuarantineStartDtoReadMapper extends GenericDtoEventReadMapper<EventQuarantineStartDto, QuarantineStartSource> {

    int index_EndDate;
    int index_EventMigrationId;

    @Inject
    public QuarantineStartDtoReadMapper(QuarantineStartSource _columns) {
        super(_columns);
    }

    @Override
    protected EventQuarantineStartDto createAction() {
        return new EventQuarantineStartDto();
    }

    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
        index_EndDate = cursor.getColumnIndex(getName(_columns.EndDate));
        index_EventMigrationId = cursor.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventQuarantineStartDto map(Cursor cursor) {
        EventQuarantineStartDto dto = map(createAction(), cursor);
        if (index_EndDate > -1) {
            // The end date is read from the row as an int and converted by
            // GeneralUtilClass.fromTimestamp before it is set on the DTO.
            dto.setEndDate(GeneralUtilClass.fromTimestamp(cursor.getInt(index_EndDate)));
        }
        if (index_EventMigrationId > -1) {
            dto.setEventMigrationId(cursor.getInt(index_EventMigrationId));
        }

        return dto;
    }
}
