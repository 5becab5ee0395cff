/*
 * Describes the EventHeat table as the EventSource columns plus six flag columns, appended in the
 * constructor in declaration order.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class HeatSource extends EventSource {

    /**
     * SQLite has no separate boolean type, so each of these Is columns is declared INTEGER.
     */
    public Column IsMilkProgesterone = new Column("IsMilkProgesterone", "INTEGER");
    public Column IsMounting = new Column("IsMounting", "INTEGER");
    public Column IsNoHeat = new Column("IsNoHeat", "INTEGER");
    public Column IsNotStanding = new Column("IsNotStanding", "INTEGER");
    public Column IsStanding = new Column("IsStanding", "INTEGER");
    public Column IsTooEarly = new Column("IsTooEarly", "INTEGER");

    @Inject
    public HeatSource(){
        _columns.add(IsMilkProgesterone);
        _columns.add(IsMounting);
        _columns.add(IsNoHeat);
        _columns.add(IsNotStanding);
        _columns.add(IsStanding);
        _columns.add(IsTooEarly);
    }

    @Override
    public String getTableName() {
        return "EventHeat";
    }
}
