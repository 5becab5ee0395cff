/*
 * Converts a Reminder into ContentValues keyed by column name, for writing a reminder row. The
 * date goes through GeneralUtilClass.toTimestamp, and the boolean flags are put as Boolean values.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class ReminderWriteMapper extends GenericWriteMapper<Reminder, ReminderSource> {
    @Inject
    public ReminderWriteMapper(ReminderSource _columns) {
        super(_columns);
    }

    @Override
    public ContentValues map(Reminder item) {
        ContentValues args = new ContentValues();
        // An id of 0 is left out, so the Id key appears only for reminders that carry a nonzero
        // id. ReminderReadMapper likewise turns id 0 into null.
        if (item.getId() != 0)
            args.put(_columns.Id.getName(), item.getId());
        args.put(_columns.Date.getName(), GeneralUtilClass.toTimestamp(item.getDate()));
        args.put(_columns.Text.getName(), item.getText());
        // IsFinished and IsDeleted are cast to ModifiableColumn and keyed by getMobileName rather
        // than getName. The cast throws ClassCastException if the source declares them as another
        // column type.
        args.put(((ModifiableColumn) _columns.IsFinished).getMobileName(), item.isFinished());
        args.put(((ModifiableColumn) _columns.IsDeleted).getMobileName(), item.isDeleted());
        args.put(_columns.IsOwner.getName(), item.isUserOwner());
        args.put(_columns.IsPublic.getName(), item.isPublic());

        return args;
    }
}
