/*
 * Maps reminder completion actions, adding the ReminderId column to the Id, Updated and UUID that
 * the action base handles.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCompleteReminderDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCompleteReminderSource;

import javax.inject.Inject;

public class CompleteReminderReadMapper extends GenericDtoActionReadMapper< ActionCompleteReminderDto, ActionCompleteReminderSource> {

    int index_ReminderId;

    @Inject
    public CompleteReminderReadMapper(ActionCompleteReminderSource _columns) {
        super(_columns);
    }

    @Override
    protected ActionCompleteReminderDto createAction() {
        return new ActionCompleteReminderDto();
    }

    @Override
    public void setIndices(Cursor c) {
        // The base columns must be resolved first because the base map reads them.
        super.setIndices(c);
        index_ReminderId = c.getColumnIndex(getName(_columns.ReminderId));
    }

    @Override
    public ActionCompleteReminderDto map(Cursor c) {
        // Builds on a new DTO from createAction that the base has filled. ReminderId is set only
        // when the cursor has that column.
        ActionCompleteReminderDto act = map(createAction(), c);

        if(index_ReminderId>-1){
            act.setReminderId(c.getInt(index_ReminderId));
        }

        return act;
    }
}
