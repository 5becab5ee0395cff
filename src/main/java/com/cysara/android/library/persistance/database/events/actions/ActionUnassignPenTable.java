/*
 * Describes the ActionUnassignPen table under ActionForAnimalTable. It has one shared instance
 * created in the static block.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.events.ActionForAnimalTable;

public class ActionUnassignPenTable extends ActionForAnimalTable {
    private static ActionUnassignPenTable instance;
    static
    {
        instance = new ActionUnassignPenTable();
    }
    public static ActionUnassignPenTable getInstance()
    {
        return instance;
    }
    /**
     * Appends PenId and EventInseminationId, both INT, after the superclass columns.
     */
    public ActionUnassignPenTable()
    {
        columns.add(new TableColumn("PenId",INT));
        columns.add(new TableColumn("EventInseminationId",INT));
    }

    @Override
    public String getTableName() {
        return "ActionUnassignPen";
    }
}
