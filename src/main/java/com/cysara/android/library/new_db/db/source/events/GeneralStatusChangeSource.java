/*
 * Describes the EventGeneralStatusChange table: the inherited event columns plus a status id and a
 * migration id. It defines no triggers, unlike the fertility-cycle sources that write to
 * EventGynecologicalStatusChange.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class GeneralStatusChangeSource extends EventSource {

    public Column GeneralStatusId = new Column("GeneralStatusId", "INTEGER");
    public Column EventMigrationId = new Column("EventMigrationId", "INTEGER");

    @Inject
    public GeneralStatusChangeSource() {
        _columns.add(GeneralStatusId);
        _columns.add(EventMigrationId);
    }

    @Override
    public String getTableName() {
        return "EventGeneralStatusChange";
    }
}
