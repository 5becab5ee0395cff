/*
 * Describes the ScheduledTasks table on top of the identifiable base source. The table name
 * differs from the class name. Each row links an animal, an event type, an integer date, and a
 * protocol instance and position, with an IsActive flag built as a ModifiableColumn but declared
 * as Column.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class TaskSource  extends AbstractIdentifiableSource {
    @Inject
    public TaskSource(){
        // All six fields are initialized before this body runs; the adds follow anything the base
        // constructor has already registered.
        _columns.add(AnimalId);
        _columns.add(EventTypeId);
        _columns.add(Date);
        _columns.add(ProtocolInstanceId);
        _columns.add(ProtocolPosition);
        _columns.add(IsActive);
    }

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column EventTypeId = new Column("EventTypeId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column ProtocolInstanceId = new Column("ProtocolInstanceId", "INTEGER");
    public Column ProtocolPosition = new Column("ProtocolPosition", "INTEGER");
    /**
     * Because the declared type is Column, ModifiableColumn members are reachable only through a
     * cast.
     */
    public Column IsActive  = new ModifiableColumn("IsActive", "INTEGER");

    @Override
    public String getTableName() {
        return "ScheduledTasks";
    }
}
