/*
 * Describes the ActionAssignRfid table under ActionForAnimalTable, with one instance made at class
 * initialisation and returned by getInstance.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.events.ActionForAnimalTable;

public class ActionAssignRfidTable extends ActionForAnimalTable {
    private static ActionAssignRfidTable instance;
    static
    {
        instance = new ActionAssignRfidTable();
    }
    public static ActionAssignRfidTable getInstance()
    {
        return instance;
    }
    /**
     * Both columns added here are declared with the inherited TEXT type.
     */
    public ActionAssignRfidTable()
    {
        columns.add(new TableColumn("RFID",TEXT));
        columns.add(new TableColumn("EventBirthId",TEXT));
    }

    @Override
    public String getTableName() {
        return "ActionAssignRfid";
    }
}
