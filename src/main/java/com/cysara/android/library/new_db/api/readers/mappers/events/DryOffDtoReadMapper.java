/*
 * Maps a dry-off event row into an EventDryOffDto. setIndices finds the general-status-change
 * column for the current cursor, and map copies that integer onto a new DTO after the inherited
 * map has filled the base values. setIndices must run first for each cursor.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;

import javax.inject.Inject;

public class DryOffDtoReadMapper extends GenericDtoEventReadMapper<EventDryOffDto, DryOffSource>{

    int index_GeneralStatusChangeId;

    @Inject
    public DryOffDtoReadMapper(DryOffSource _columns)
    {
        super(_columns);
    }

    @Override
    protected EventDryOffDto createAction()
    {
        return new EventDryOffDto();
    }
    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
        // The field name differs from the column constant: the position is looked up through
        // EventGeneralStatusChangeId, and it stays -1 when the query omits that column.
        index_GeneralStatusChangeId = cursor.getColumnIndex(getName(_columns.EventGeneralStatusChangeId));
    }

    @Override
    public EventDryOffDto map (Cursor cursor) {
        EventDryOffDto eventDryOffDto = map(createAction(), cursor);

        if (index_GeneralStatusChangeId > -1) eventDryOffDto.setEventGeneralStatusChangeId(cursor.getInt(index_GeneralStatusChangeId));

        return  eventDryOffDto;
    }
}
