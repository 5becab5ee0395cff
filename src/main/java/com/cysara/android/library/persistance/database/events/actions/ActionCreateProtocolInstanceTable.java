/*
 * Describes the ActionCreateProtocolInstance table under ActionForAnimalTable. The static block
 * creates one shared instance, which getInstance returns.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.events.ActionForAnimalTable;

public class ActionCreateProtocolInstanceTable extends ActionForAnimalTable {
    private static ActionCreateProtocolInstanceTable instance;
    static
    {
        instance = new ActionCreateProtocolInstanceTable();
    }
    public static ActionCreateProtocolInstanceTable getInstance()
    {
        return instance;
    }
    /**
     * Date is declared INT like the four id and flag columns that follow, so every column this
     * table adds is integer-typed.
     */
    public ActionCreateProtocolInstanceTable()
    {
        columns.add(new TableColumn("Date",INT));
        columns.add(new TableColumn("ProtocolInstanceId",INT));
        columns.add(new TableColumn("ProtocolTemplateId",INT));
        columns.add(new TableColumn("EventsId",INT));
        columns.add(new TableColumn("AutoFinish",INT));
    }
    @Override
    public String getTableName() {
        return "ActionCreateProtocolInstance";
    }
}
