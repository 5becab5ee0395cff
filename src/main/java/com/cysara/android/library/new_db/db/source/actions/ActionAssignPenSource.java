/*
 * Defines the ActionAssignPen table: four integer columns follow the inherited Id, UUID and
 * Updated, for seven columns in all.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionAssignPenSource extends AbstractUpdatableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column PenId = new Column("PenId", "INTEGER");
    public Column EventDNBId= new Column("EventDNBId", "INTEGER");
    public Column EventCullId = new Column("EventCullId", "INTEGER");

    @Inject
    public ActionAssignPenSource() {
        _columns.add(AnimalId);
        _columns.add(PenId);
        _columns.add(EventDNBId);
        _columns.add(EventCullId);
    }

    @Override
    public String getTableName() {
        return "ActionAssignPen";
    }
}
