/*
 * Describes the ActionAssignPen table. It extends ActionForAnimalTable rather than
 * BasicEventTable, and it holds one shared instance and three INT columns.
 */
package com.cysara.android.library.persistance.database.events.actions;

import com.cysara.android.library.persistance.database.Table;
import com.cysara.android.library.persistance.database.events.ActionForAnimalTable;

public class ActionAssignPenTable extends ActionForAnimalTable {
    private static ActionAssignPenTable instance;
    static
    {
        instance = new ActionAssignPenTable();
    }
    public static ActionAssignPenTable getInstance()
    {
        return instance;
    }
    /**
     * Besides PenId, the constructor adds EventDNBId and EventCullId, so each row carries three
     * integer ids.
     */
    public ActionAssignPenTable()
    {
        columns.add(new TableColumn("PenId",Table.INT));
        columns.add(new TableColumn("EventDNBId",Table.INT));
        columns.add(new TableColumn("EventCullId",Table.INT));
    }

    @Override
    public String getTableName() {
        return "ActionAssignPen";
    }
}
