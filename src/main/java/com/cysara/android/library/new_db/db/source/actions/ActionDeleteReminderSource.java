/*
 * Defines the ActionDeleteReminder table: Id, UUID, Updated, then an integer ReminderId, four
 * columns.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionDeleteReminderSource extends AbstractUpdatableSource {

    public Column ReminderId = new Column("ReminderId", "INTEGER");

    /**
     * ReminderId is initialized before this body runs, so it is appended after the three inherited
     * columns.
     */
    @Inject
    public ActionDeleteReminderSource() {
        _columns.add(ReminderId);
    }

    @Override
    public String getTableName() {
        return "ActionDeleteReminder";
    }
}
