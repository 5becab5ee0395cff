/*
 * Defines the ActionUnassignPen table: Id, UUID, Updated, then integer AnimalId, PenId and
 * EventInseminationId, six columns in all.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionUnassingPenSource extends AbstractUpdatableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column PenId = new Column("PenId", "INTEGER");
    public Column EventInseminationId = new Column("EventInseminationId", "INTEGER");

    @Inject
    public ActionUnassingPenSource(){
        _columns.add(AnimalId);
        _columns.add(PenId);
        _columns.add(EventInseminationId);
    }

    @Override
    public String getTableName() {
        return "ActionUnassignPen";
    }
}
