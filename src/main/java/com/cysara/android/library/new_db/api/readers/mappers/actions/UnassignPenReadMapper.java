/*
 * Fills an ActionUnassignPenDto from a Cursor row, adding animal, pen and insemination event ids
 * to what the inherited two-argument map sets. setIndices stores each column position in a field
 * for map to reuse on every row, so it must run first.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionUnassignPenDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource;

import javax.inject.Inject;

public class UnassignPenReadMapper extends GenericDtoActionReadMapper<ActionUnassignPenDto, ActionUnassingPenSource> {


    /**
     * Each position is -1 if getColumnIndex found no such column, and in that case map leaves that
     * id unset.
     */
    int index_AnimalId;
    int index_PenId;
    int index_EventInseminationId;

    @Inject
    public UnassignPenReadMapper(ActionUnassingPenSource _columns) {
        super(_columns);
    }

    @Override
    protected ActionUnassignPenDto createAction() {
        return new ActionUnassignPenDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);

        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_PenId = c.getColumnIndex(getName(_columns.PenId));
        index_EventInseminationId = c.getColumnIndex(getName(_columns.EventInseminationId));

    }

    @Override
    public ActionUnassignPenDto map(Cursor c) {

        // createAction supplies the empty DTO, and the inherited map runs before the three ids are
        // copied in.
        ActionUnassignPenDto dto = map(createAction(), c);


        if (index_AnimalId > -1)
            dto.setAnimalId(c.getInt(index_AnimalId));
        if (index_PenId > -1)
            dto.setPenId(c.getInt(index_PenId));
        if (index_EventInseminationId > -1)
            dto.setEventInseminationId(c.getInt(index_EventInseminationId));

        return dto;
    }
}
