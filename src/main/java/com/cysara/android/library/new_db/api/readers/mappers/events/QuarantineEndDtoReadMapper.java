/*
 * Maps rows of a quarantine end event query into EventQuarantineEndDto objects, adding the linked
 * migration event id to the shared event fields that the parent class fills. setIndices must run
 * on a cursor of the same layout before map, because map reads the position it stores.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;

import javax.inject.Inject;

public class QuarantineEndDtoReadMapper extends GenericDtoEventReadMapper<EventQuarantineEndDto, QuarantineEndSource> {

    int index_EventMigrationId;

    @Inject
    public QuarantineEndDtoReadMapper(QuarantineEndSource _columns) {
        super(_columns);
    }

    @Override
    protected EventQuarantineEndDto createAction() {
        return new EventQuarantineEndDto();
    }

    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
        index_EventMigrationId = cursor.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventQuarantineEndDto map(Cursor cursor) {
        EventQuarantineEndDto dto = map(createAction(), cursor);
        // Skipped when getColumnIndex returned -1, which leaves the DTO's default migration id in
        // place.
        if (index_EventMigrationId > -1) {
            dto.setEventMigrationId(cursor.getInt(index_EventMigrationId));
        }
        return dto;
    }
}
