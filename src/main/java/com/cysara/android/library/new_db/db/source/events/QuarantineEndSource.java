/*
 * Describes the EventQuarantineEnd table as an EventSource with one extra INTEGER column,
 * EventMigrationId.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class QuarantineEndSource extends EventSource {
    public Column EventMigrationId = new Column("EventMigrationId", "INTEGER");

    @Inject
    public QuarantineEndSource()
    {
        super();
        // Registering the field in _columns is what makes it part of the column list.
        _columns.add(EventMigrationId);
    }

    @Override
    public String getTableName() {
        return "EventQuarantineEnd";
    }
}
