/*
 * Describes the ActionCancelProtocolInstance table, an ActionForAnimalTable with a single shared
 * instance created when the class is initialised.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.events.ActionForAnimalTable;

public class ActionCancelProtocolInstanceTable extends ActionForAnimalTable {
    private static ActionCancelProtocolInstanceTable instance;
    static
    {
        instance = new ActionCancelProtocolInstanceTable();
    }
    public static ActionCancelProtocolInstanceTable getInstance()
    {
        return instance;
    }
    /**
     * Adds one INT column, ProtocolInstanceId, after whatever columns the superclass constructor
     * sets up.
     */
    public ActionCancelProtocolInstanceTable()
    {
        columns.add(new TableColumn("ProtocolInstanceId",INT));
    }
    @Override
    public String getTableName() {
        return "ActionCancelProtocolInstance";
    }
}
