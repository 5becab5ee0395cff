/*
 * Describes the EventHoofCheck table as the EventSource columns plus five more, appended in the
 * constructor.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class HoofCheckSource extends EventSource {

    public Column IsHoofCheckOnly = new Column("IsHoofCheckOnly", "INTEGER");
    public Column ReasonId = new Column("ReasonId", "INTEGER");
    public Column ResultId = new Column("ResultId", "INTEGER");
    /**
     * Unlike every other column in this class, RemarkIds is declared TEXT rather than INTEGER.
     */
    public Column RemarkIds = new Column("RemarkIds", "TEXT");
    public Column WorkerId = new Column("WorkerId", "INTEGER");

    @Inject
    public HoofCheckSource() {

        _columns.add(IsHoofCheckOnly);
        _columns.add(ReasonId);
        _columns.add(ResultId);
        _columns.add(RemarkIds);
        _columns.add(WorkerId);
    }

    @Override
    public String getTableName() {
        return "EventHoofCheck";
    }
}
