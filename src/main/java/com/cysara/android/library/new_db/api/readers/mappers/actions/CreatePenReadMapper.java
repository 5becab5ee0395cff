/*
 * Maps pen creation actions by extending the action base with the PenId and Name columns.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCreatePenDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource;

import javax.inject.Inject;

public class CreatePenReadMapper extends GenericDtoActionReadMapper<ActionCreatePenDto, ActionCreatePenSource> {

    int index_PenId;
    int index_Name;

    @Inject
    public CreatePenReadMapper(ActionCreatePenSource _columns) {
        super(_columns);
    }

    /**
     * Hands the base a new empty DTO for each row.
     */
    @Override
    protected ActionCreatePenDto createAction() {
        return new ActionCreatePenDto();
    }

    @Override
    public void setIndices(Cursor c) {
        // The base Id, Updated and UUID indices are resolved first, then this action's two
        // columns.
        super.setIndices(c);
        index_PenId = c.getColumnIndex(getName(_columns.PenId));
        index_Name = c.getColumnIndex(getName(_columns.Name));
    }

    @Override
    public ActionCreatePenDto map(Cursor c) {
        // The base map fills the shared fields, then PenId and Name are copied only when the
        // cursor includes them. Name is read as a string.
        ActionCreatePenDto act = map(createAction(), c);

        if (index_PenId > -1) {
            act.setPenId(c.getInt(index_PenId));
        }

        if (index_Name > -1) {
            act.setName(c.getString(index_Name));
        }
        return act;
    }
}
