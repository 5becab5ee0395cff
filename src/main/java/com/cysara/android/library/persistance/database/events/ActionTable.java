/*
 * Starts the column list of derived tables with Id, an integer Updated column and a text UUID
 * column, in that order; Id is added without an explicit type.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.ServerOnlyTable;

public abstract class ActionTable extends ServerOnlyTable {

    public ActionTable() {
        columns.add(new TableColumn("Id"));
        columns.add(new TableColumn("Updated", INTEGER));
        columns.add(new TableColumn("UUID", TEXT));

    }
}
