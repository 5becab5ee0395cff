/*
 * Maps rows of a pregnancy check event query into EventPregnancyCheckDto objects. It adds the
 * pregnancy status id and the linked insemination event id to the shared event fields that the
 * parent class fills. Column positions come from setIndices, which must run on the same cursor
 * layout before map.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;

import javax.inject.Inject;

public class PregnancyCheckDtoReadMapper extends
        GenericDtoEventReadMapper<EventPregnancyCheckDto, PregnancyCheckSource> {

    int index_PregnancyStatusId;
    int index_InseminationId;

    @Inject
    public PregnancyCheckDtoReadMapper(PregnancyCheckSource _columns) {
        super(_columns);
    }

    @Override
    protected EventPregnancyCheckDto createAction() {
        return new EventPregnancyCheckDto();
    }

    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
        index_PregnancyStatusId = cursor.getColumnIndex(getName(_columns.PregnancyStatusId));
        index_InseminationId = cursor.getColumnIndex(getName(_columns.InseminationId));
    }

    @Override
    public EventPregnancyCheckDto map(Cursor cursor) {
        // The parent fills the common event fields first.
        EventPregnancyCheckDto pregnancyCheck = map(createAction(), cursor);
        // A missing column has index -1 and is skipped, so the DTO keeps its default value for
        // that field.
        if (index_PregnancyStatusId > -1) {
            pregnancyCheck.setPregnancyStatusId(cursor.getInt(index_PregnancyStatusId));
        }
        if (index_InseminationId > -1) {
            pregnancyCheck.setEventInseminationId(cursor.getInt(index_InseminationId));
        }
        return pregnancyCheck;
    }
}
