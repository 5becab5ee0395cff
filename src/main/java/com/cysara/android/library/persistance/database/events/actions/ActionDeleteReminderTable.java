/*
 * Describes the ActionDeleteReminder table, an ActionTable with one shared instance made at class
 * initialisation.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.Table;
import com.cysara.android.library.persistance.database.events.ActionTable;

public class ActionDeleteReminderTable extends ActionTable {
    private static ActionDeleteReminderTable instance;
    static
    {
        instance = new ActionDeleteReminderTable();
    }
    public static ActionDeleteReminderTable getInstance()
    {
        return instance;
    }
    /**
     * Adds only ReminderId, the same single INT column that ActionCompleteReminderTable adds.
     */
    public ActionDeleteReminderTable()
    {
        columns.add(new TableColumn("ReminderId",Table.INT));
    }
    @Override
    public String getTableName() {
        return "ActionDeleteReminder";
    }
}
