/*
 * Turns rows from a reminder cursor into Reminder objects. setIndices looks up each column's
 * position once per cursor and keeps it in the index fields, and map reads the current row through
 * those positions. So setIndices must run on a cursor before map is used on it. A column absent
 * from the query gets index -1, its setter is skipped, and that property keeps the Reminder's
 * default.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class ReminderReadMapper extends GenericReadMapper<Reminder, ReminderSource> {


    int index_Id;
    int index_Date;
    int index_Text;
    int index_IsFinished;
    int index_IsDeleted;
    int index_IsOwner;
    int index_IsPublic;

    @Inject
    public ReminderReadMapper(ReminderSource _columns) {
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
    public Reminder map(Cursor c) {
        // Rows without an id column or with id 0 map to null
        Reminder item = null;
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                item = new Reminder();

                if (index_Id > -1) item.setId(c.getInt(index_Id));
                if (index_Date > -1)
                    item.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
                if (index_Text > -1) item.setText(c.getString(index_Text));
                // Flags are stored as integers, and any positive value reads as true: 1 gives
                // true, while 0 or a negative value gives false.
                if(index_IsFinished > -1) item.setFinished(c.getInt(index_IsFinished) > 0);
                if(index_IsDeleted > -1 ) item.setDeleted(c.getInt(index_IsDeleted) > 0);
                if(index_IsOwner > -1) item.setUserOwner(c.getInt(index_IsOwner) > 0);
                if(index_IsPublic > -1) item.setPublic(c.getInt(index_IsPublic) > 0 ? true : false);
            }
        }
        return item;
    }
}
