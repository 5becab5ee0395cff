/*
 * Describes the EventQuarantineStart table as an EventSource with two added INTEGER columns,
 * EndDate and EventMigrationId.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class QuarantineStartSource extends EventSource {
    /**
     * EndDate is declared INTEGER, so any date written here must already be in numeric form.
     */
    public Column EndDate = new Column("EndDate", "INTEGER");
    public Column EventMigrationId = new Column("EventMigrationId", "INTEGER");

    @Inject
    public QuarantineStartSource() {
        super();
        _columns.add(EndDate);
        _columns.add(EventMigrationId);
    }

    @Override
    public String getTableName() {
        return "EventQuarantineStart";
    }
}
