/*
 * Describes the EventWeighing table as an EventSource with three added FLOAT columns, Weight,
 * Height and BCS.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class WeighingSource extends EventSource {
    /**
     * These columns are FLOAT, unlike the INTEGER columns of the other event sources, so
     * fractional values are kept.
     */
    public Column Weight = new Column("Weight","FLOAT");
    public Column Height = new Column("Height","FLOAT");
    public Column BCS = new Column("BCS","FLOAT");


    @Inject
    public WeighingSource()
    {
        super();
        _columns.add(Weight);
        _columns.add(Height);
        _columns.add(BCS);

    }

    @Override
    public String getTableName() {
        return "EventWeighing";
    }
}
