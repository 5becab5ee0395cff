/*
 * Defines the ActionCompleteReminder table: Id, UUID, Updated, then an integer ReminderId.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionCompleteReminderSource extends AbstractUpdatableSource {

    public Column ReminderId = new Column("ReminderId", "INTEGER");

    /**
     * Field initializers run before this body, so ReminderId is set when appended.
     */
    @Inject
    public ActionCompleteReminderSource() {
        _columns.add(ReminderId);
    }

    @Override
    public String getTableName() {
        return "ActionCompleteReminder";
    }
}
