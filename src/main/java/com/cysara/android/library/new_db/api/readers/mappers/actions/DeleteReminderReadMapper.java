/*
 * Maps a cursor row of a delete-reminder action into an ActionDeleteReminderDto, adding only the
 * reminder id on top of the inherited two-argument map. setIndices must be called on the cursor
 * before map so that index_ReminderId holds the column position.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionDeleteReminderDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;

import javax.inject.Inject;

public class DeleteReminderReadMapper extends GenericDtoActionReadMapper<ActionDeleteReminderDto, ActionDeleteReminderSource> {


    int index_ReminderId;

    @Inject
    public DeleteReminderReadMapper(ActionDeleteReminderSource _columns) {
        super(_columns);
    }

    @Override
    protected ActionDeleteReminderDto createAction() {
        return new ActionDeleteReminderDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);

        index_ReminderId = c.getColumnIndex(getName(_columns.ReminderId));


    }

    @Override
    public ActionDeleteReminderDto map(Cursor c) {

        ActionDeleteReminderDto dto = map(createAction(), c);

        // When the cursor has no reminder id column, getColumnIndex returned -1 and the id is left
        // unset.
        if (index_ReminderId > -1)
            dto.setReminderId(c.getInt(index_ReminderId));

        return dto;
    }
}
