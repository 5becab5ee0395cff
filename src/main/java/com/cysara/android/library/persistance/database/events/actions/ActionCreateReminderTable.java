/*
 * Describes the ActionCreateReminder table as an ActionTable singleton. Its constructor adds four
 * columns for the reminder id, date, text and public flag.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.Table;
import com.cysara.android.library.persistance.database.events.ActionTable;

public class ActionCreateReminderTable extends ActionTable {
    private static ActionCreateReminderTable instance;
    static
    {
        instance = new ActionCreateReminderTable();
    }
    public static ActionCreateReminderTable getInstance()
    {
        return instance;
    }
    /**
     * Date and IsPublic are stored as INT, and Text is the only TEXT column.
     */
    public ActionCreateReminderTable()
    {
        columns.add(new TableColumn("ReminderId",Table.INT));
        columns.add(new TableColumn("Date",Table.INT));
        columns.add(new TableColumn("Text",Table.TEXT));
        columns.add(new TableColumn("IsPublic",Table.INT));
    }

    @Override
    public String getTableName() {
        return "ActionCreateReminder";
    }
}
