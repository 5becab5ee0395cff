/*
 * Reads one create-protocol-instance action row from a Cursor into an
 * ActionCreateProtocolInstanceDto. setIndices looks up each column's position once and keeps it in
 * the index fields, and map then reads every row through those fields. Because both methods use
 * the same fields, setIndices must first run on a cursor with the same column layout. Until it
 * does, every index keeps the int default 0.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class CreateProtocolInstanceReadMapper extends GenericDtoActionReadMapper<ActionCreateProtocolInstanceDto, ActionCreateProtocolInstanceSource> {


    /**
     * Each index holds the position returned by getColumnIndex, or -1 when the query has no such
     * column.
     */
    int index_AnimalId;
    int index_Date;
    int index_ProtocolInstanceId;
    int index_ProtocolTemplateId;
    int index_EventsId;
    int index_AutoFinish;


    @Inject
    public CreateProtocolInstanceReadMapper(ActionCreateProtocolInstanceSource _columns) {
        super(_columns);
    }

    @Override
    protected ActionCreateProtocolInstanceDto createAction() {
        return new ActionCreateProtocolInstanceDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_ProtocolInstanceId = c.getColumnIndex(getName(_columns.ProtocolInstanceId));
        index_ProtocolTemplateId = c.getColumnIndex(getName(_columns.ProtocolTemplateId));
        index_EventsId = c.getColumnIndex(getName(_columns.EventsId));
        index_AutoFinish = c.getColumnIndex(getName(_columns.AutoFinish));
    }

    @Override
    public ActionCreateProtocolInstanceDto map(Cursor c) {

        // A fresh DTO goes through the inherited two-argument map before the action-specific
        // columns are read into it.
        ActionCreateProtocolInstanceDto dto = map(createAction(), c);


        // A -1 index leaves that DTO field at its default instead of reading a column that isn't
        // there.
        if (index_AnimalId > -1)
            dto.setAnimalId(c.getInt(index_AnimalId));
        if (index_Date > -1)
            dto.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
        if (index_ProtocolInstanceId > -1)
            dto.setProtocolInstanceId(c.getInt(index_ProtocolInstanceId));
        if (index_ProtocolTemplateId > -1)
            dto.setProtocolTemplateId(c.getInt(index_ProtocolTemplateId));
        if (index_EventsId > -1)
            dto.setEventsId(c.getInt(index_EventsId));
        // Any stored value above zero counts as true, so 1 gives true and 0 gives false.
        if (index_AutoFinish > -1)
            dto.setAutoFinish(c.getInt(index_AutoFinish) > 0);

        return dto;
    }
}
