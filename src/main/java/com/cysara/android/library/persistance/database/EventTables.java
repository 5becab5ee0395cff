/*
 * Builds and runs the SQL for a MaxEventsId view that reports the largest EventsId found in any of
 * 22 event tables. The statement is assembled once in a static initializer and executed by
 * generateMaxEventIdView on a database the caller supplies. SQLiteHelper.onCreate calls it only
 * after every table and trigger exists, so each table the view names is already there. Adding an
 * event table means adding one more UNION ALL branch to this text.
 */
package com.cysara.android.library.persistance.database;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class EventTables {

    /**
     * Holds one SQL statement, a plain CREATE VIEW without IF NOT EXISTS, so running it on a
     * database that already holds MaxEventsId makes SQLite report an error.
     */
    private static final String DB_CREATE_MAX_EVENT_ID_VIEW;

    static
    {
        // UNION ALL skips duplicate removal, which MAX does not need. MAX ignores NULL EventsId
        // values and yields one row whose Id is NULL when every table is empty. Example: rows 5
        // and 3 in EventAbortion and 9 in EventHeat give Id 9.
        DB_CREATE_MAX_EVENT_ID_VIEW =
                        "CREATE VIEW MaxEventsId AS " +
                        "SELECT MAX( EventsId ) AS Id " +
                        "FROM ( SELECT EventsId FROM EventAbortion " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventBirth " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventCalving " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventCulling " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventDoNotBreed " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventDryOff " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventGeneralStatusChange " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventHealthCheck " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventHeat " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventHoofCheck " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventHoofCheckTreatments " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventInsemination " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventMigration " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventNotSeenInHeat " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventPregnancyCheck " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventQuarantineStart " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventQuarantineEnd " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventReproductiveHealthCheck " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventSyncAction " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventTreatment " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventVaccination " +
                                "UNION ALL " +
                                "SELECT EventsId FROM EventWeighing ) x; ";
    }

    /**
     * Executes the view statement on db; the caller owns any surrounding transaction, as onCreate
     * does.
     */
    public static void generateMaxEventIdView(SQLiteDatabase db)
    {
        db.execSQL(EventTables.DB_CREATE_MAX_EVENT_ID_VIEW);
    }
}
