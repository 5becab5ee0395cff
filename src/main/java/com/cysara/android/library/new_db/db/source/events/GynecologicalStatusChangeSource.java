/*
 * Defines the EventGynecologicalStatusChange table. It gathers status-changing rows from five
 * event tables into one seven-column shape and keeps a per-animal summary in
 * AnimalGynecologicalStatus current. The rebuild statement refills the table from those event
 * tables in a single INSERT ... SELECT. Three row triggers recompute the summary from the animal's
 * newest row after every insert, update or delete. The trigger statements are added to, and
 * dropped from, the superclass's lists by name, so the create and drop methods must keep the same
 * three names.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractSource;

import java.util.List;

import javax.inject.Inject;

public class GynecologicalStatusChangeSource extends AbstractSource {

    /**
     * Signed value: the triggers route rows with a positive EventTableId to the first status and
     * breeding columns of AnimalGynecologicalStatus and rows with a negative one to the second
     * pair, and a zero fills neither pair.
     */
    public Column EventTableId = new Column("EventTableId", "INTEGER");
    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column EventsId = new Column("EventsId", "INTEGER");
    public Column BreedingId = new Column("BreedingId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column GynecologicalStatusId = new Column("GynecologicalStatusId", "INTEGER");
    public Column EventTypeId = new Column("EventTypeId", "INTEGER");

    @Inject
    public GynecologicalStatusChangeSource() {
        // Order matters: the rebuild INSERT names no columns, so every SELECT branch supplies its
        // seven values positionally in exactly this registration order.
        _columns.add(EventTableId);
        _columns.add(AnimalId);
        _columns.add(EventsId);
        _columns.add(BreedingId);
        _columns.add(Date);
        _columns.add(GynecologicalStatusId);
        _columns.add(EventTypeId);
    }

    @Override
    public String getTableName() {
        return "EventGynecologicalStatusChange";
    }

    @Override
    public List<String> getRebuildStatements() {
        // Appends to the list the superclass returns, so this INSERT follows whatever statements
        // that list already holds.
        List<String> result = super.getRebuildStatements();
        // Five SELECTs are joined by UNION ALL, one per event table, and each gives a fixed status
        // and EventTypeId or a CASE on its own data. For inseminations, GROUP BY collapses the
        // join fan-out, and count(epc.Id) counts only matched pregnancy checks. Example: an
        // insemination with EventsId 10 in breeding 3 has an earlier check with EventsId 8 in
        // breeding 3, linked to a pregnancy check with status 2, so it gets status 2; without such
        // a check it gets 1.
        result.add("INSERT INTO EventGynecologicalStatusChange  SELECT ei.Id , ei.AnimalId , ei.EventsId , ei" +
                ".BreedingId , ei.Date , CASE WHEN count(epc.Id) > 0 THEN 2 ELSE 1 END AS GynecologicalStatusId , 48 AS EventTypeId FROM EventInsemination ei LEFT JOIN EventReproductiveHealthCheck erhc ON ei.BreedingId = erhc.BreedingId AND ei.EventsId > erhc.EventsId LEFT JOIN EventPregnancyCheck epc ON erhc.PregnancyCheckId = epc.Id AND epc.PregnancyStatusId = 2 WHERE ei.Id = ei.Id GROUP BY ei.Id , ei.Date  UNION ALL SELECT ea.Id , ea.AnimalId , ea.EventsId , ea.BreedingId , ea.Date , CASE WHEN ea.StartNewLactation == 1 THEN 4 ELSE 3 END , 41 FROM EventAbortion ea  UNION ALL SELECT eb.Id , eb.AnimalId , eb.EventsId , eb.BreedingId , eb.Date , 7 , 1 FROM EventBirth eb WHERE eb.GeneralStatusId IN (1,2,3,5,9) AND eb.BreedingId > 0  UNION ALL SELECT ec.Id , ec.AnimalId , ec.EventsId , ec.BreedingId , ec.Date , 4 , 6 FROM EventCalving ec  UNION ALL SELECT erhc.Id , erhc.AnimalId , erhc.EventsId , erhc.BreedingId , erhc.Date , CASE WHEN epc.Id IS NOT NULL AND epc.PregnancyStatusId = 2 THEN 2 ELSE 3 END , 53 FROM EventReproductiveHealthCheck erhc LEFT JOIN EventPregnancyCheck epc ON epc.Id = erhc.PregnancyCheckId WHERE erhc.IsReproductiveHealthCheckOnly != 1 AND erhc.BreedingId > 0 AND erhc.ResultId NOT IN (5,6,7) AND erhc.AbortionId == 0 AND ( erhc.PregnancyCheckId = 0 OR erhc.PregnancyCheckId IS NULL OR ( SELECT PregnancyStatusId  FROM EventPregnancyCheck  WHERE Id = erhc.PregnancyCheckId ) != 0);");
        return result;
    }

    @Override
    public List<String> getCreateTriggerStatements() {
        List<String> result = super.getCreateTriggerStatements();
        // Rewrites the animal's summary from its newest row, ordered by Date and then EventsId,
        // both descending, so the inserted row only counts if it is the latest. Example: a newest
        // row with EventTableId -5, status 3 and breeding 9 writes (AnimalId, NULL, 3, NULL, 9).
        result.add("CREATE TRIGGER Insert_Entry_GynecologicalStatusChange AFTER INSERT ON EventGynecologicalStatusChange FOR EACH ROW BEGIN INSERT OR REPLACE INTO AnimalGynecologicalStatus SELECT AnimalId , CASE WHEN EventTableId > 0 THEN GynecologicalStatusId ELSE NULL END , CASE WHEN EventTableId < 0 THEN GynecologicalStatusId ELSE NULL END , CASE WHEN EventTableId > 0 THEN BreedingId ELSE NULL END , CASE WHEN EventTableId < 0 THEN BreedingId ELSE NULL END FROM EventGynecologicalStatusChange WHERE AnimalId = new.AnimalId ORDER BY Date DESC , EventsId DESC LIMIT 1; END; ");
        // Same recomputation after an update, keyed on new.AnimalId.
        result.add("CREATE TRIGGER Update_Entry_GynecologicalStatusChange AFTER UPDATE ON EventGynecologicalStatusChange FOR EACH ROW BEGIN INSERT OR REPLACE INTO AnimalGynecologicalStatus SELECT AnimalId , CASE WHEN EventTableId > 0 THEN GynecologicalStatusId ELSE NULL END , CASE WHEN EventTableId < 0 THEN GynecologicalStatusId ELSE NULL END , CASE WHEN EventTableId > 0 THEN BreedingId ELSE NULL END , CASE WHEN EventTableId < 0 THEN BreedingId ELSE NULL END FROM EventGynecologicalStatusChange WHERE AnimalId = new.AnimalId ORDER BY Date DESC , EventsId DESC LIMIT 1; END; ");
        // Uses old.AnimalId because a deleted row has no new values; if the animal has no rows
        // left, the SELECT is empty and nothing is written.
        result.add("CREATE TRIGGER Delete_Entry_GynecologicalStatusChange AFTER DELETE ON EventGynecologicalStatusChange FOR EACH ROW BEGIN INSERT OR REPLACE INTO AnimalGynecologicalStatus SELECT AnimalId , CASE WHEN EventTableId > 0 THEN GynecologicalStatusId ELSE NULL END , CASE WHEN EventTableId < 0 THEN GynecologicalStatusId ELSE NULL END , CASE WHEN EventTableId > 0 THEN BreedingId ELSE NULL END , CASE WHEN EventTableId < 0 THEN BreedingId ELSE NULL END FROM EventGynecologicalStatusChange WHERE AnimalId = old.AnimalId ORDER BY Date DESC , EventsId DESC LIMIT 1; END; ");
        return result;
    }


    @Override
    public List<String> getDeleteTriggersStatements(){
        List<String> list = super.getDeleteTriggersStatements();
        // IF EXISTS turns each drop into a no-op when that trigger was never created.
        list.add("DROP TRIGGER IF EXISTS Delete_Entry_GynecologicalStatusChange");
        list.add("DROP TRIGGER IF EXISTS Update_Entry_GynecologicalStatusChange");
        list.add("DROP TRIGGER IF EXISTS Insert_Entry_GynecologicalStatusChange");
        return list;
    }

}
