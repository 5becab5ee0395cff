/*
 * Turns a cursor row of a create-reminder action into an ActionCreateReminderDto. setIndices looks
 * up the reminder id, date, text and public-flag columns once and stores their positions. map then
 * reads each row through those positions, so setIndices must run first on a cursor with the same
 * columns.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCreateReminderDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class CreateReminderReadMapper extends GenericDtoActionReadMapper<ActionCreateReminderDto, ActionCreateReminderSource> {


    /**
     * A -1 in any of these fields means the column was not in the cursor, and map skips it.
     */
    int index_ReminderId;
    int index_Date;
    int index_Text;
    int index_IsPublic;

    @Inject
    public CreateReminderReadMapper(ActionCreateReminderSource _columns) {
        super(_columns);
    }

    @Override
    protected ActionCreateReminderDto createAction() {
        return new ActionCreateReminderDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);

        index_ReminderId = c.getColumnIndex(getName(_columns.ReminderId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_Text = c.getColumnIndex(getName(_columns.Text));
        index_IsPublic = c.getColumnIndex(getName(_columns.IsPublic));


    }

    @Override
    public ActionCreateReminderDto map(Cursor c) {

        ActionCreateReminderDto dto = map(createAction(), c);

        if (index_ReminderId > -1)
            dto.setReminderId(c.getInt(index_ReminderId));

        if (index_Date > -1)
            dto.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));

        if (index_Text > -1)
            dto.setText(c.getString(index_Text));

        // The public flag is true for any value above 0, so 1 yields true and 0 yields false.
        if (index_IsPublic > -1)
            dto.setPublic(c.getInt(index_IsPublic) > 0);

        return dto;
    }
}
