/*
 * Describes the EventMigration table as an EventSource whose column list gains two INTEGER
 * columns, StallId and BoxId.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class MigrationSource extends EventSource {
    public Column StallId = new Column("StallId","INTEGER");
    public Column BoxId = new Column ("BoxId","INTEGER");

    @Inject
    public MigrationSource()
    {
        // The base constructor runs first, so these two columns land after the columns EventSource
        // already placed in _columns.
        super();
        _columns.add(StallId);
        _columns.add(BoxId);
    }

    @Override
    public String getTableName() {
        return "EventMigration";
    }
}
