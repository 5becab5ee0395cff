/*
 * Reads reminders like any entity repository but overrides the list-building hook so that deleted
 * reminders are dropped.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ReminderReadRepository extends GenericEntityReadRepository<Reminder, ReminderSource> {
    public ReminderReadRepository(SQLiteDatabase db, ReminderSource source, IReadMapper<Reminder> mapper) {
        super(db, source, mapper);
    }

    @Override
    protected void addObjectToList(List<Reminder> objects, Reminder object) {
        if (!object.isDeleted()) {
            objects.add(object);
        }
    }
}
