/*
 * Describes the EventCalving table and three triggers that keep one EventGynecologicalStatusChange
 * row per calving, tied to it by the calving's Id and the constant 6. Every insert writes a mirror
 * row unconditionally. The update trigger follows changes to Id, and the delete trigger removes
 * the mirror row first. The create and drop lists extend the superclass lists and name the same
 * three triggers.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.List;

import javax.inject.Inject;

public class CalvingSource extends FertilityCycleEventSource {

    public Column SireLifeNumber = new Column("SireLifeNumber", "TEXT");
    public Column CalvingEaseId = new Column("CalvingEaseId", "INTEGER");
    public Column InseminationId = new Column("InseminationId", "INTEGER");
    public Column EventMigrationId = new Column("EventMigrationId", "INTEGER");
    public Column WorkerId = new Column("WorkerId", "INTEGER");

    @Inject
    public CalvingSource() {
        // None of the triggers below read these columns.
        _columns.add(SireLifeNumber);
        _columns.add(CalvingEaseId);
        _columns.add(InseminationId);
        _columns.add(EventMigrationId);
        _columns.add(WorkerId);
    }

    @Override
    public String getTableName() {
        return "EventCalving";
    }

    @Override
    public List<String> getCreateTriggerStatements() {
        List<String> createTriggerStatements = super.getCreateTriggerStatements();
        // BEFORE DELETE keeps old.Id valid while the mirror row with EventTypeId 6 is removed.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Delete_Entry_Calving "
                + "BEFORE DELETE ON EventCalving FOR EACH ROW BEGIN "
                + "DELETE FROM EventGynecologicalStatusChange WHERE "
                + "EventTypeId = 6 AND EventTableId = old.Id; "
                + "END;");

        // Runs only for UPDATEs that name Id. Later edits to Date or BreedingId are therefore not
        // copied to the mirror row.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Update_Entry_Calving "
                + "AFTER UPDATE OF Id ON EventCalving FOR EACH ROW BEGIN "
                + "UPDATE EventGynecologicalStatusChange SET EventTableId = new.Id WHERE "
                + "EventTableId = old.Id AND EventTypeId = 6; "
                + "END;");

        // Writes the fixed values 4 and 6 after the copied fields. The VALUES list has no column
        // names, so it must match the column count and order of EventGynecologicalStatusChange.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Insert_Entry_Calving "
        + "AFTER INSERT ON EventCalving FOR EACH ROW BEGIN "
                + "INSERT INTO EventGynecologicalStatusChange VALUES "
                + "(new.Id, new.AnimalId, new.EventsId, new.BreedingId, new.Date, "
                + "4, 6); "
                + "END;");

        return createTriggerStatements;
    }

    @Override
    public List<String> getDeleteTriggersStatements() {
        List<String> deleteTriggersStatements = super.getDeleteTriggersStatements();
        // These mirror the three trigger names above, so a schema rebuild can replace the trigger
        // bodies.
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Delete_Entry_Calving;");
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Update_Entry_Calving;");
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Insert_Entry_Calving;");
        return deleteTriggersStatements;
    }
}
