/*
 * Maps a do-not-breed event row into an EventDoNotBreedDto using only the columns handled by the
 * base class. This mapper adds no columns of its own.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;

import javax.inject.Inject;

public class DoNotBreedDtoReadMapper extends GenericDtoEventReadMapper<EventDoNotBreedDto, DoNotBreedSource>{

    @Inject
    public DoNotBreedDtoReadMapper(DoNotBreedSource _columns) {
        super(_columns);
    }

    @Override
    protected EventDoNotBreedDto createAction() {
        return new EventDoNotBreedDto();
    }

    /**
     * The override only delegates, so the base column lookups still happen before map.
     */
    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
    }

    @Override
    public EventDoNotBreedDto map(Cursor cursor) {
        EventDoNotBreedDto eventDoNotBreedDto = map(createAction(), cursor);

        return  eventDoNotBreedDto;
    }
}
