/*
 * Maps a cull event row into an EventCullDto. setIndices resolves the cull-reason and migration
 * column positions for the current cursor, and map copies those two integers onto a new DTO after
 * the inherited map has run. The indices are cursor state, so setIndices must precede map for each
 * cursor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.CullSource;

import javax.inject.Inject;

public class CullDtoReadMapper extends GenericDtoEventReadMapper<EventCullDto, CullSource>{

    int index_CullReasonId;
    int index_EventMigrationId;

    @Inject
    public CullDtoReadMapper(CullSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventCullDto createAction()
    {
        return new EventCullDto();
    }

    @Override
     public void setIndices(Cursor cursor) {
        // The base lookups run first; a column the query lacks gets -1 here.
        super.setIndices(cursor);
        index_CullReasonId = cursor.getColumnIndex(getName(_columns.CullReasonId));
        index_EventMigrationId = cursor.getColumnIndex(getName(_columns.EventMigrationId));
     }

     @Override
     public EventCullDto map(Cursor cursor) {
        EventCullDto eventCalvingDto = map(createAction(), cursor);

        // Both values are read as integers, and each is set only when its column was found, so an
        // absent column leaves the DTO's default.
        if (index_CullReasonId > -1) eventCalvingDto.setCullReasonId(cursor.getInt(index_CullReasonId));
        if (index_EventMigrationId > -1) eventCalvingDto.setEventMigrationId(cursor.getInt(index_EventMigrationId));

        return  eventCalvingDto;
     }
}
