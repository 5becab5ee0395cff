/*
 * Describes the EventPregnancyCheck table as an EventSource extended with two INTEGER columns,
 * PregnancyStatusId and InseminationId.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class PregnancyCheckSource extends EventSource {

    /**
     * The insert trigger in ReproductiveHealthCheckSource reads this column from
     * EventPregnancyCheck, so renaming it breaks that trigger.
     */
    public Column PregnancyStatusId = new Column("PregnancyStatusId", "INTEGER");
    public Column InseminationId = new Column("InseminationId", "INTEGER");

    @Inject
    public PregnancyCheckSource()
    {
        super();
        _columns.add(PregnancyStatusId);
        _columns.add(InseminationId);
    }

    @Override
    public String getTableName() {
        return "EventPregnancyCheck";
    }
}
