/*
 * Defines the ActionAssignRfid table: after the inherited Id, UUID and Updated come AnimalId, a
 * text RFID and EventBirthId, six columns in all.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionAssignRfidSource extends AbstractUpdatableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column RFID = new Column("RFID", "TEXT");
    public Column EventBirthId = new Column("EventBirthId", "INTEGER");

    /**
     * Field initializers run before this body, so each appended Column is non-null.
     */
    @Inject
    public ActionAssignRfidSource() {
        _columns.add(AnimalId);
        _columns.add(RFID);
        _columns.add(EventBirthId);
    }

    @Override
    public String getTableName() {
        return "ActionAssignRfid";
    }
}
