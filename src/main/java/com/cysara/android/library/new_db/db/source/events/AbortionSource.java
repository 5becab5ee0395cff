/*
 * Describes the EventAbortion table: its columns, built up through the constructor chain, and the
 * SQL for three triggers that mirror each abortion row into EventGynecologicalStatusChange.
 * getCreateTriggerStatements and getDeleteTriggersStatements extend the superclass lists and must
 * stay paired, because every trigger created here is dropped by name there.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.List;

import javax.inject.Inject;

public class AbortionSource extends FertilityCycleEventSource {

    /**
     * Only the insert trigger reads this column, turning it into the status value written to the
     * mirror row.
     */
    public Column StartNewLactation = new Column("StartNewLactation", "INTEGER");

    @Inject
    public AbortionSource() {
        _columns.add(StartNewLactation);
    }

    @Override
    public String getTableName() {
        return "EventAbortion";
    }

    @Override
    public List<String> getCreateTriggerStatements() {
        List<String> createTriggerStatements = super.getCreateTriggerStatements();
        // Fires before the row disappears, so old.Id still finds the mirror row. The constant 41
        // appears in all three triggers and has to change in all of them together.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Delete_Entry_Abortion "
                + "BEFORE DELETE ON EventAbortion FOR EACH ROW BEGIN "
                + "DELETE FROM EventGynecologicalStatusChange WHERE "
                + "EventTypeId = 41 AND EventTableId = old.Id; "
                + "END;");

        // Fires only when an UPDATE names the Id column. It moves the mirror row's EventTableId to
        // the new Id so the delete trigger can still find it.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Update_Entry_Abortion "
                + "AFTER UPDATE OF Id ON EventAbortion FOR EACH ROW BEGIN "
                + "UPDATE EventGynecologicalStatusChange SET EventTableId = new.Id WHERE "
                + "EventTableId = old.Id AND EventTypeId = 41; "
                + "END;");

        // VALUES without a column list fills EventGynecologicalStatusChange in its declared column
        // order, so changing that table's columns breaks this insert. The CASE gives 4 when
        // StartNewLactation is 1 and 3 for anything else, including 0 and NULL, because NULL == 1
        // is not true.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Insert_Entry_Abortion "
        + "AFTER INSERT ON EventAbortion FOR EACH ROW BEGIN "
                + "INSERT INTO EventGynecologicalStatusChange VALUES "
                + "(new.Id, new.AnimalId, new.EventsId, new.BreedingId, new.Date, "
                + "CASE WHEN new.StartNewLactation == 1 "
                + "THEN 4 ELSE 3 END, 41); "
                + "END;");

        return createTriggerStatements;
    }

    @Override
    public List<String> getDeleteTriggersStatements() {
        List<String> deleteTriggersStatements = super.getDeleteTriggersStatements();
        // The triggers are created with IF NOT EXISTS, so a changed trigger body only takes effect
        // after these drops have run.
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Delete_Entry_Abortion;");
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Update_Entry_Abortion;");
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Insert_Entry_Abortion;");
        return deleteTriggersStatements;
    }
}
