/*
 * Defines the ActionCreatePen table as Id, UUID, Updated, PenId, Name.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionCreatePenSource extends AbstractUpdatableSource {

    public Column PenId = new Column("PenId", "INTEGER");
    /**
     * Declares its own Name column, since this class descends from the updatable base rather than
     * the named one.
     */
    public Column Name = new Column("Name", "INTEGER");

    @Inject
    public ActionCreatePenSource() {
        _columns.add(PenId);
        _columns.add(Name);
    }

    @Override
    public String getTableName() {
        return "ActionCreatePen";
    }
}
