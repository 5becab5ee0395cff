/*
 * Describes the EventReproductiveHealthCheck table and keeps EventGynecologicalStatusChange in
 * step with it. The constructor adds eight INTEGER columns to those of FertilityCycleEventSource.
 * getCreateTriggerStatements extends the inherited trigger list with three SQL triggers: one
 * removes, one re-points and one adds status-change rows tagged with EventTypeId 53.
 * getDeleteTriggersStatements extends the inherited drop list with matching statements, so both
 * lists must be edited together.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.List;

import javax.inject.Inject;

public class ReproductiveHealthCheckSource extends FertilityCycleEventSource {

    public Column IsReproductiveHealthCheckOnly = new Column("IsReproductiveHealthCheckOnly","INTEGER");
    public Column ReasonId = new Column("ReasonId","INTEGER");
    public Column ResultId = new Column("ResultId","INTEGER");
    public Column RemarkId = new Column("RemarkId","INTEGER");
    public Column AbortionId = new Column("AbortionId","INTEGER");
    public Column PregnancyCheckId = new Column("PregnancyCheckId","INTEGER");
    public Column DoNotBreedId = new Column("DoNotBreedId","INTEGER");
    public Column WorkerId = new Column("WorkerId","INTEGER");

    @Inject
    public ReproductiveHealthCheckSource()
    {
        super();
        _columns.add(IsReproductiveHealthCheckOnly);
        _columns.add(ReasonId);
        _columns.add(ResultId);
        _columns.add(RemarkId);
        _columns.add(AbortionId);
        _columns.add(PregnancyCheckId);
        _columns.add(DoNotBreedId);
        _columns.add(WorkerId);
    }

    @Override
    public List<String> getCreateTriggerStatements() {
       // Statements are appended to the list returned by the base class, so inherited triggers
       // come first and these three run later in the same batch.
       List<String> statements =  super.getCreateTriggerStatements();

        // Fires before each row is deleted and removes that row's status-change entries, matched
        // on EventTypeId 53 and EventTableId = old.Id, so no entry is left pointing at a deleted
        // check.
        statements.add(
                "CREATE TRIGGER IF NOT EXISTS Delete_Entry_RHC" +
                        " BEFORE DELETE ON EventReproductiveHealthCheck " +
                        "FOR EACH ROW " +
                        "BEGIN " +
                        "DELETE FROM EventGynecologicalStatusChange WHERE EventTypeId = 53 AND EventTableId = old.Id;" +
                        " END;");


        // Fires only when Id itself changes; it moves the status-change entries from the old Id to
        // the new one so the EventTableId link survives renumbering.
        statements.add("CREATE TRIGGER IF NOT EXISTS Update_Entry_RHC " +
                "AFTER UPDATE OF Id ON EventReproductiveHealthCheck " +
                "FOR EACH ROW " +
                "BEGIN " +
                "UPDATE EventGynecologicalStatusChange SET EventTableId = new.Id WHERE EventTableId = old.Id AND EventTypeId = 53; " +
                "END;");

        // Adds a status-change row only when every WHEN condition holds. NULL in ResultId or
        // AbortionId makes the condition unknown, so nothing is inserted. If PregnancyCheckId
        // points to a missing row, the subquery gives NULL and nothing is inserted either. The
        // INSERT supplies seven values by position, so they must match
        // EventGynecologicalStatusChange's column order. For example, PregnancyCheckId 10 whose
        // PregnancyStatusId is 2 yields 2; a NULL PregnancyCheckId leaves epc empty and yields 3.
        // BreedingId, AnimalId, EventsId and Date must exist on this table.
        statements.add("CREATE TRIGGER IF NOT EXISTS Insert_Entry_RHC " +
                "AFTER INSERT ON EventReproductiveHealthCheck " +
                "FOR EACH ROW " +
                "WHEN new.IsReproductiveHealthCheckOnly != 1 AND new.BreedingId > 0 AND new.ResultId NOT IN (5, 6, 7) AND new.AbortionId == 0 AND " +
                "(new.PregnancyCheckId = 0 OR new.PregnancyCheckId IS NULL OR " +
                "( SELECT PregnancyStatusId FROM EventPregnancyCheck WHERE Id = new.PregnancyCheckId ) != 0) " +
                "BEGIN " +
                "INSERT INTO EventGynecologicalStatusChange SELECT " +
                "new.Id, new.AnimalId, new.EventsId, new.BreedingId, new.Date, " +
                "CASE WHEN epc.Id IS NOT NULL AND epc.PregnancyStatusId = 2 THEN 2 ELSE 3 END, " +
                "53 " +
                "FROM EventReproductiveHealthCheck erhc " +
                "LEFT JOIN EventPregnancyCheck epc ON epc.Id = new.PregnancyCheckId " +
                "WHERE erhc.Id = new.Id; " +
                "END;");

        return statements;
    }

    @Override
    public List<String> getDeleteTriggersStatements() {
        // The drop list likewise extends the inherited one.
        List<String> statements = super.getDeleteTriggersStatements();

        // These names must match the three CREATE TRIGGER names above, or the old triggers stay in
        // the database.
        statements.add("DROP TRIGGER IF EXISTS Delete_Entry_RHC;");
        statements.add("DROP TRIGGER IF EXISTS Update_Entry_RHC;");
        statements.add("DROP TRIGGER IF EXISTS Insert_Entry_RHC;");

        return statements;
    }

    @Override
    public String getTableName() {
        return "EventReproductiveHealthCheck";
    }
}
