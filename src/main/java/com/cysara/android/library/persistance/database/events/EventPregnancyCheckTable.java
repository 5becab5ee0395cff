/*
 * Pregnancy check event table that adds integer PregnancyStatusId and InseminationId columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventPregnancyCheckTable extends BasicEventTable {

    private static EventPregnancyCheckTable instance = new EventPregnancyCheckTable();

    public EventPregnancyCheckTable() {
        // rebuildTable joins on this table's Id and compares PregnancyStatusId with 2, and also
        // with 0 for health checks, so these values decide the derived statuses.
        columns.add(new TableColumn("PregnancyStatusId", INT));
        columns.add(new TableColumn("InseminationId", INT));
    }

    public static EventPregnancyCheckTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventPregnancyChecks;
    }

}
