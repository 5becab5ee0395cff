/*
 * Hoof check event table with integer IsHoofCheckOnly, ReasonId, ResultId and WorkerId columns
 * after the shared event columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventHoofCheckTable extends BasicEventTable {

    private static EventHoofCheckTable instance = new EventHoofCheckTable();

    public EventHoofCheckTable() {
        columns.add(new TableColumn("IsHoofCheckOnly", INT));
        columns.add(new TableColumn("ReasonId", INT));
        columns.add(new TableColumn("ResultId", INT));
        // Unlike the other id columns, RemarkIds is text, so the format of its content is set by
        // the code that writes it, not by this schema.
        columns.add(new TableColumn("RemarkIds", TEXT));
        columns.add(new TableColumn("WorkerId", INT));
    }

    public static EventHoofCheckTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventHoofCheck;
    }

}
