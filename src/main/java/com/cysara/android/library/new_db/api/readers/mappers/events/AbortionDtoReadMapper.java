/*
 * Converts one cursor row into an EventAbortionDto. setIndices looks up the column positions once
 * per cursor, and map then reuses them to add the breeding id and the new-lactation flag to
 * whatever the inherited map fills in.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;

import javax.inject.Inject;

public class AbortionDtoReadMapper extends GenericDtoEventReadMapper<EventAbortionDto, AbortionSource> {
    int index_BreedingId;
    int index_StartNewLactation;

    @Inject
    public AbortionDtoReadMapper(AbortionSource _columns) {
        super(_columns);
    }

    @Override
    protected EventAbortionDto createAction() {
        return new EventAbortionDto();
    }

    @Override
    public void setIndices(Cursor cursor) {
        // Column positions depend on the cursor, so this must run for each new cursor before map.
        // A column the query did not select resolves to -1, and map skips it.
        super.setIndices(cursor);
        index_StartNewLactation = cursor.getColumnIndex(getName(_columns.StartNewLactation));
        index_BreedingId = cursor.getColumnIndex(getName(_columns.BreedingId));
    }

    @Override
    public EventAbortionDto map(Cursor cursor) {
        EventAbortionDto eventAbortionDto = map(createAction(), cursor);
        if (index_BreedingId > -1) eventAbortionDto.setBreedingId(cursor.getInt(index_BreedingId));
        // The flag is stored as an integer, so any value above zero, such as 1, becomes true,
        // while 0 or a negative value becomes false.
        if (index_StartNewLactation > -1)
            eventAbortionDto.setStartNewLactation(cursor.getInt(index_StartNewLactation) > 0);

        return eventAbortionDto;
    }
}
