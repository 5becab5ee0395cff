/*
 * Maps Cursor rows to ReminderDto objects, taking column names from the injected ReminderSource.
 * After setIndices has cached each column position, map fills the id, date, text and four flags.
 * The integer flags are turned into booleans, and one of them is inverted.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class ReminderDtoReadMapper extends GenericDtoReadMapper<ReminderDto, ReminderSource> {
    int index_Date;
    int index_Id;
    int index_IsOwner;
    int index_IsDeleted;
    int index_IsFinished;
    int index_IsPublic;
    int index_Text;

    @Inject
    public ReminderDtoReadMapper(ReminderSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_Text = c.getColumnIndex(getName(_columns.Text));
        index_IsFinished = c.getColumnIndex(getName(_columns.IsFinished));
        index_IsDeleted = c.getColumnIndex(getName(_columns.IsDeleted));
        index_IsOwner = c.getColumnIndex(getName(_columns.IsOwner));
        index_IsPublic = c.getColumnIndex(getName(_columns.IsPublic));
    }

    @Override
    public ReminderDto map(Cursor c) {
        ReminderDto obj = index_Id == -1 ? null : new ReminderDto();
        if (obj != null) {
            if (index_Id > -1) obj.setId(c.getInt(index_Id));

            // The Date column is read as an int and passed to GeneralUtilClass.fromTimestamp, and
            // the result becomes the reminder's date.
            if (index_Date > -1) obj.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));

            if (index_Text > -1) obj.setText(c.getString(index_Text));

            // IsFinished drives setChecked, and any positive value counts as finished, so 1 gives
            // true.
            if (index_IsFinished > -1) obj.setChecked(c.getInt(index_IsFinished) > 0);

            // IsDeleted is inverted into the active flag: 0 gives active true, while 1 or any
            // other nonzero value, negatives included, gives false, unlike the > 0 checks used for
            // the other flags.
            if(index_IsDeleted > -1) obj.setActive(c.getInt(index_IsDeleted)  == 0);

            if(index_IsOwner > -1) obj.setOwner(c.getInt(index_IsOwner) > 0);

            if(index_IsPublic > -1) obj.setPublic(c.getInt(index_IsPublic) > 0);
        }
        return obj;
    }
}
