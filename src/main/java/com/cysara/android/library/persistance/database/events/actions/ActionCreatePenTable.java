/*
 * Describes the ActionCreatePen table as an ActionTable singleton, created at class
 * initialisation.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.Table;
import com.cysara.android.library.persistance.database.events.ActionTable;

public class ActionCreatePenTable extends ActionTable {
    private static ActionCreatePenTable instance;
    static
    {
        instance = new ActionCreatePenTable();
    }
    public static ActionCreatePenTable getInstance()
    {
        return instance;
    }
    /**
     * Two columns are added in order: PenId as INT, then Name as TEXT.
     */
    public ActionCreatePenTable()
    {
        columns.add(new TableColumn("PenId",Table.INT));
        columns.add(new TableColumn("Name",Table.TEXT));
    }
    @Override
    public String getTableName() {
        return "ActionCreatePen";
    }
}
