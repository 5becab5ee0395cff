/*
 * Defines the ActionCancelProtocolInstance table with columns Id, UUID, Updated, AnimalId and
 * ProtocolInstanceId in that order.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionCancelProtocolInstanceSource extends AbstractUpdatableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column ProtocolInstanceId = new Column("ProtocolInstanceId", "INTEGER");

    @Inject
    public ActionCancelProtocolInstanceSource() {
        // Appended after the superclass constructors run, so these two always come after Updated
        // in the column list.
        _columns.add(AnimalId);
        _columns.add(ProtocolInstanceId);
    }

    @Override
    public String getTableName() {
        return "ActionCancelProtocolInstance";
    }
}
