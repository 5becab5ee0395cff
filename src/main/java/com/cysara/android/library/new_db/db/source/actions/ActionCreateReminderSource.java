/*
 * Defines the ActionCreateReminder table: after Id, UUID and Updated come ReminderId, Date, a text
 * Text column and IsPublic, eight columns in all.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionCreateReminderSource extends AbstractUpdatableSource {

    public Column ReminderId = new Column("ReminderId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column Text = new Column("Text", "TEXT");
    public Column IsPublic = new Column("IsPublic", "INTEGER");

    /**
     * Runs after the superclass constructors and field initializers, so the four Column fields are
     * non-null when appended.
     */
    @Inject
    public ActionCreateReminderSource() {
        _columns.add(ReminderId);
        _columns.add(Date);
        _columns.add(Text);
        _columns.add(IsPublic);
    }

    @Override
    public String getTableName() {
       return "ActionCreateReminder";
    }
}
