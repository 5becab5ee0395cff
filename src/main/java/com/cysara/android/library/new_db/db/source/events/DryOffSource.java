/*
 * Describes the EventDryOff table as the inherited event columns plus EventGeneralStatusChangeId,
 * a plain INTEGER column with no trigger here.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class DryOffSource extends EventSource {

    public Column EventGeneralStatusChangeId = new Column("EventGeneralStatusChangeId", "INTEGER");

    @Inject
    public DryOffSource() {
        _columns.add(EventGeneralStatusChangeId);
    }

    @Override
    public String getTableName() {
        return "EventDryOff";
    }
}
