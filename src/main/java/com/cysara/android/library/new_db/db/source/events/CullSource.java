/*
 * Describes the EventCulling table: the common event columns from EventSource plus a cull reason
 * and a migration id. It adds no trigger statements.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class CullSource extends EventSource {

    public Column CullReasonId = new Column("CullReasonId", "INTEGER");
    public Column EventMigrationId = new Column("EventMigrationId", "INTEGER");

    @Inject
    public CullSource() {
        _columns.add(CullReasonId);
        _columns.add(EventMigrationId);
    }

    @Override
    public String getTableName() {
        return "EventCulling";
    }
}
