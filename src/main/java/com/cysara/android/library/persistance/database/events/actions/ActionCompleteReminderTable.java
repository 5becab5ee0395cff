/*
 * Describes the ActionCompleteReminder table. It extends ActionTable directly rather than
 * ActionForAnimalTable, and it keeps one instance built in its static block.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.Table;
import com.cysara.android.library.persistance.database.events.ActionTable;

public class ActionCompleteReminderTable extends ActionTable {
    private static ActionCompleteReminderTable instance;
    static
    {
        instance = new ActionCompleteReminderTable();
    }
    public static ActionCompleteReminderTable getInstance()
    {
        return instance;
    }
    /**
     * Adds a single INT column, ReminderId, to the inherited column list.
     */
    public ActionCompleteReminderTable()
    {
        columns.add(new TableColumn("ReminderId",Table.INT));
    }
    @Override
    public String getTableName() {
        return "ActionCompleteReminder";
    }
}
