/*
 * Derived table of gynecological status changes that is rebuilt from other event tables rather
 * than written directly. Its constructor swaps in a seven-column layout. rebuildTable empties the
 * table and refills it from inseminations, abortions, births, calvings and reproductive health
 * checks, and doesDataExist reports whether any rows are stored.
 */
package com.cysara.android.library.persistance.database.events;

import android.database.Cursor;

import com.cysara.android.library.persistance.database.TableNames;

import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class EventGynecologicalStatusChangeTable extends BasicEventTable {

    private static EventGynecologicalStatusChangeTable instance = new EventGynecologicalStatusChangeTable();

    public EventGynecologicalStatusChangeTable() {
        // replaces the inherited event columns with this table's own layout
        columns = new Vector<>();
        // Column order matters because rebuildTable inserts without a column list. Each SELECT's
        // seven values fill EventTableId, AnimalId, EventsId, BreedingId, Date,
        // GynecologicalStatusId and EventTypeId by position, and EventTableId receives the source
        // row's Id.
        columns.add(new TableColumn("EventTableId", INT));
        columns.add(new TableColumn("AnimalId", INT));
        columns.add(new TableColumn("EventsId", INT));
        columns.add(new TableColumn("BreedingId", INT));
        columns.add(new TableColumn("Date", INT));
        columns.add(new TableColumn("GynecologicalStatusId", INT));
        columns.add(new TableColumn("EventTypeId", INT));

    }

    public static EventGynecologicalStatusChangeTable getInstance() {
        return instance;
    }

    /**
     * Only delegates to the parent; the AnimalId index still applies because this layout keeps the
     * AnimalId column.
     */
    @Override
    public void createIndices(SQLiteDatabase db) {
        super.createIndices(db);
    }

    public void rebuildTable(SQLiteDatabase db) {
        String query;
        query = "DELETE FROM EventGynecologicalStatusChange;";
        db.execSQL(query);
        // Each source gives a status and type pair. An insemination gets status 2 if any
        // reproductive health check with the same BreedingId and a smaller EventsId links to a
        // pregnancy check with PregnancyStatusId 2, otherwise 1, with type 48. For example,
        // insemination EventsId 10 with such a check at EventsId 8 gives 2. Abortions give 4 or 3
        // by StartNewLactation, with type 41. Filtered births give 7 with type 1, calvings give 4
        // with type 6, and filtered health checks give 2 or 3 with type 53.
        query = "INSERT INTO EventGynecologicalStatusChange " +
                "SELECT ei.Id, ei.AnimalId, ei.EventsId, ei.BreedingId, ei.Date, " +
                "CASE WHEN count(epc.Id) > 0 THEN 2 ELSE 1 END AS GynecologicalStatusId, 48 AS EventTypeId " +
                "FROM EventInsemination ei " +
                "LEFT JOIN EventReproductiveHealthCheck erhc ON ei.BreedingId = erhc.BreedingId AND ei.EventsId > erhc.EventsId " +
                "LEFT JOIN EventPregnancyCheck epc ON erhc.PregnancyCheckId = epc.Id AND epc.PregnancyStatusId = 2 " +
                "WHERE ei.Id = ei.Id " +
                "GROUP BY ei.Id, ei.Date " +
                "UNION ALL " +
                "SELECT ea.Id, ea.AnimalId, ea.EventsId, ea.BreedingId, ea.Date, " +
                "CASE WHEN ea.StartNewLactation == 1 THEN 4 ELSE 3 END, 41 " +
                "FROM EventAbortion ea " +
                "UNION ALL " +
                "SELECT eb.Id, eb.AnimalId, eb.EventsId, eb.BreedingId, eb.Date, 7, 1 " +
                "FROM EventBirth eb " +
                "WHERE eb.GeneralStatusId IN (1, 2, 3, 5, 9) " +
                "AND eb.BreedingId > 0 " +
                "UNION ALL " +
                "SELECT ec.Id, ec.AnimalId, ec.EventsId, ec.BreedingId, ec.Date, 4, 6 " +
                "FROM EventCalving ec " +
                "UNION ALL " +
                "SELECT erhc.Id, erhc.AnimalId, erhc.EventsId, erhc.BreedingId, erhc.Date, CASE WHEN epc.Id IS NOT NULL AND epc.PregnancyStatusId = 2 THEN 2 ELSE 3 END, 53 " +
                "FROM EventReproductiveHealthCheck erhc " +
                "LEFT JOIN EventPregnancyCheck epc ON epc.Id = erhc.PregnancyCheckId " +
                "WHERE erhc.IsReproductiveHealthCheckOnly != 1 " +
                "AND erhc.BreedingId > 0 " +
                "AND erhc.ResultId NOT IN (5, 6, 7) " +
                "AND erhc.AbortionId == 0 " +
                "AND (erhc.PregnancyCheckId = 0 OR erhc.PregnancyCheckId IS NULL OR ( SELECT PregnancyStatusId FROM EventPregnancyCheck WHERE Id = erhc.PregnancyCheckId ) != 0);";
        db.execSQL(query);
    }

    public boolean doesDataExist(SQLiteDatabase db) {
        String query = "SELECT count() > 0 FROM " + getTableName();
        Cursor c = db.rawQuery(query, null);
        boolean dataExist = false;
        // An aggregate without GROUP BY returns exactly one row holding 1 or 0, so this loop runs
        // once, and an empty table gives false.
        while (c.moveToNext()) {
            if (c.getInt(0) > 0) {
                dataExist = true;
            } else {
                dataExist = false;
            }
        }
        c.close();
        return dataExist;
    }

    @Override
    public String getTableName() {
        return TableNames.EventGynecologicalStatusChange;
    }

}
