/*
 * Heat event table: six integer columns, IsMilkProgesterone, IsMounting, IsNoHeat, IsNotStanding,
 * IsStanding and IsTooEarly, appended in that order after the shared event columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventHeatTable extends BasicEventTable {

    private static EventHeatTable instance = new EventHeatTable();

    public EventHeatTable() {
        columns.add(new TableColumn("IsMilkProgesterone", INT));
        columns.add(new TableColumn("IsMounting", INT));
        columns.add(new TableColumn("IsNoHeat", INT));
        columns.add(new TableColumn("IsNotStanding", INT));
        columns.add(new TableColumn("IsStanding", INT));
        columns.add(new TableColumn("IsTooEarly", INT));
    }

    public static EventHeatTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventHeats;
    }

}
