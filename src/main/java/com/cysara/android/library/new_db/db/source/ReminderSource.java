/*
 * Describes the Reminders table on top of the identifiable base source with six columns: a date
 * and a text body, two status flags built as ModifiableColumn, and two integer ownership and
 * visibility flags. All are registered in _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class ReminderSource extends AbstractIdentifiableSource {
    @Inject
    public ReminderSource() {
        _columns.add(Date);
        _columns.add(Text);
        _columns.add(IsFinished);
        _columns.add(IsDeleted);
        _columns.add(IsOwner);
        _columns.add(IsPublic);
    }

    /**
     * Stored as INTEGER, so the date is held as a number in the table.
     */
    public Column Date = new Column("Date", "INTEGER");
    public Column Text = new Column("Text", "TEXT");
    /**
     * Declared as Column although built as ModifiableColumn, so code reaching ModifiableColumn
     * members through this field needs a cast; the same holds for IsDeleted.
     */
    public Column IsFinished = new ModifiableColumn("IsFinished", "INTEGER");
    public Column IsDeleted = new ModifiableColumn("IsDeleted", "INTEGER");
    public Column IsOwner = new Column("IsOwner", "INTEGER");
    public Column IsPublic = new Column("IsPublic", "INTEGER");

    @Override
    public String getTableName() {
        return "Reminders";
    }
}
