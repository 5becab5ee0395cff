/*
 * Maps a calving event row into an EventCalvingDto. setIndices records where the breeding,
 * calving-ease, insemination, migration and worker columns sit in the cursor, and map reads those
 * columns after the inherited map has filled the base values. setIndices must run first for each
 * cursor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;

import javax.inject.Inject;

public class CalvingDtoReadMapper extends GenericDtoEventReadMapper<EventCalvingDto, CalvingSource> {

    int index_BreedingId;
    int index_CalvingEaseId;
    int index_InseminationId;
    int index_EventMigrationId;
    int index_WorkerId;

    @Inject
    public CalvingDtoReadMapper(CalvingSource _columns)
    {
        super(_columns);
    }
    @Override
    protected EventCalvingDto createAction()
    {
        return new EventCalvingDto();
    }
    @Override
    public void setIndices(Cursor cursor)
    {
        // Base columns are resolved before these five; any of them missing from the query stays at
        // -1 and is skipped in map.
        super.setIndices(cursor);
        index_BreedingId = cursor.getColumnIndex(getName(_columns.BreedingId));
        index_CalvingEaseId = cursor.getColumnIndex(getName(_columns.CalvingEaseId));
        index_InseminationId = cursor.getColumnIndex(getName(_columns.InseminationId));
        index_EventMigrationId = cursor.getColumnIndex(getName(_columns.EventMigrationId));
        index_WorkerId = cursor.getColumnIndex(getName(_columns.WorkerId));
    }
    @Override
    public EventCalvingDto map (Cursor cursor) {
        // A new DTO is created per row, so results from earlier rows are never overwritten.
        EventCalvingDto eventCalvingDto = map(createAction(), cursor);

        if (index_BreedingId > -1) eventCalvingDto.setBreedingId(cursor.getInt(index_BreedingId));
        if (index_CalvingEaseId > -1) eventCalvingDto.setCalvingEaseId(cursor.getInt(index_CalvingEaseId));
        // The InseminationId column feeds setEventInseminationId, so renaming either side requires
        // updating the other to match.
        if (index_InseminationId > -1) eventCalvingDto.setEventInseminationId(cursor.getInt(index_InseminationId));
        if (index_EventMigrationId > -1) eventCalvingDto.setEventMigrationId(cursor.getInt(index_EventMigrationId));
        if (index_WorkerId > -1) eventCalvingDto.setWorkerId(cursor.getInt(index_WorkerId));


        return  eventCalvingDto;
    }
}
