/*
 * Defines the ActionCreateProtocolInstance table: six integer columns follow the inherited Id,
 * UUID and Updated, giving nine columns whose order is fixed by the constructor chain.
 */
package com.cysara.android.library.new_db.db.source.actions;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

import javax.inject.Inject;

public class ActionCreateProtocolInstanceSource  extends AbstractUpdatableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column ProtocolInstanceId = new Column("ProtocolInstanceId", "INTEGER");
    public Column ProtocolTemplateId = new Column("ProtocolTemplateId", "INTEGER");
    public Column EventsId = new Column("EventsId", "INTEGER");
    public Column AutoFinish = new Column("AutoFinish", "INTEGER");

    /**
     * Superclass constructors run first and field initializers before this body, so AnimalId lands
     * at position four and AutoFinish at nine.
     */
    @Inject
    public ActionCreateProtocolInstanceSource() {
        // Reordering these appends changes the column order reported by getColumns.
        _columns.add(AnimalId);
        _columns.add(Date);
        _columns.add(ProtocolInstanceId);
        _columns.add(ProtocolTemplateId);
        _columns.add(EventsId);
        _columns.add(AutoFinish);
    }

    @Override
    public String getTableName() {
        return "ActionCreateProtocolInstance";
    }
}
