/*
 * Maps a cursor row to an EventWeighingDto. setIndices looks up the weight, height and BCS column
 * positions once per cursor, and map() fills the inherited event fields and then those three
 * values as floats. setIndices must run first, on a cursor with the same columns, because map()
 * reads the stored positions.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import javax.inject.Inject;

public class WeighingDtoReadMapper extends GenericDtoEventReadMapper<EventWeighingDto, WeighingSource> {

    /**
     * Column positions cached by setIndices; they start at Java's default of 0 and are -1 when the
     * cursor lacks the column.
     */
    int index_Weight;
    int index_Height;
    int index_BCS;

    @Inject
    public WeighingDtoReadMapper(WeighingSource _columns) {
        super(_columns);
    }

    @Override
    protected EventWeighingDto createAction() {
        return new EventWeighingDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_Weight = c.getColumnIndex(getName(_columns.Weight));
        index_Height = c.getColumnIndex(getName(_columns.Height));
        index_BCS = c.getColumnIndex(getName(_columns.BCS));
    }

    @Override
    public EventWeighingDto map(Cursor c) {
        EventWeighingDto eventWeighingDto;
        eventWeighingDto = map(createAction(), c);
        // A -1 index means the query did not select this column, so the setter is skipped and the
        // DTO keeps its default.
        if (index_Weight > -1) {
            eventWeighingDto.setWeight(c.getFloat(index_Weight));
        }
        if (index_Height > -1) {
            eventWeighingDto.setHeight(c.getFloat(index_Height));
        }
        if (index_BCS > -1) {
            eventWeighingDto.setBCS(c.getFloat(index_BCS));
        }
        return eventWeighingDto;
    }
}
