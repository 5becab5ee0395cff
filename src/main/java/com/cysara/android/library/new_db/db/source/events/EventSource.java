/*
 * Base for each shown event table description. It adds the seven columns all events share, after
 * whatever AbstractUpdatableSource registers, and subclasses supply the table name.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUpdatableSource;

public abstract class EventSource extends AbstractUpdatableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column EventsId = new Column("EventsId", "INTEGER");
    public Column TaskId = new Column("TaskId", "INTEGER");
    public Column ProtocolInstanceId = new Column("ProtocolInstanceId", "INTEGER");
    public Column ProtocolPosition = new Column("ProtocolPosition", "INTEGER");
    public Column Comment = new Column("Comment", "TEXT");

    /**
     * Field initializers have already run when this body executes, so each Column is non-null
     * here. Subclass fields are initialized only after this constructor returns, which puts these
     * base columns ahead of subclass columns in _columns.
     */
    public EventSource() {
        _columns.add(AnimalId);
        _columns.add(Date);
        _columns.add(EventsId);
        _columns.add(TaskId);
        _columns.add(ProtocolInstanceId);
        _columns.add(ProtocolPosition);
        _columns.add(Comment);
    }
}
