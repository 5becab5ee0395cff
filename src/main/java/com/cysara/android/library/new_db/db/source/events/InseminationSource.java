/*
 * Describes the EventInsemination table and mirrors each of its rows in
 * EventGynecologicalStatusChange as an entry with EventTypeId 48. Ten columns are appended to
 * those of FertilityCycleEventSource. Three triggers keep that mirror in step: an insert adds a
 * derived row, an Id change rewrites its EventTableId, and a delete removes it. Each of those
 * writes fires the status-change table's own triggers, which refresh AnimalGynecologicalStatus.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.List;

import javax.inject.Inject;

public class InseminationSource extends FertilityCycleEventSource {

    public Column BullId = new Column("BullId", "INTEGER");
    public Column AnimalResourceId = new Column("AnimalResourceId", "INTEGER");
    public Column MaterialId = new Column("MaterialId", "INTEGER");
    public Column StorageUnitId = new Column("StorageUnitId", "INTEGER");
    public Column BreedCodeId = new Column("BreedCodeId", "INTEGER");
    public Column Quantity = new Column("Quantity", "INTEGER");
    public Column WorkerId = new Column("WorkerId", "INTEGER");
    public Column HeatId = new Column("HeatId", "INTEGER");
    public Column NotSeenInHeatId = new Column("NotSeenInHeatId", "INTEGER");
    public Column AbortionId = new Column("AbortionId", "INTEGER");

    @Inject
    public InseminationSource(){
        _columns.add(BullId);
        _columns.add(AnimalResourceId);
        _columns.add(MaterialId);
        _columns.add(StorageUnitId);
        _columns.add(BreedCodeId);
        _columns.add(Quantity);
        _columns.add(WorkerId);
        _columns.add(HeatId);
        _columns.add(NotSeenInHeatId);
        _columns.add(AbortionId);
    }

    @Override
    public String getTableName() {
        return "EventInsemination";
    }

    @Override
    public List<String> getDeleteTriggersStatements(){
        List<String> list = super.getDeleteTriggersStatements();
        // These drop names match the three CREATE statements below, so dropping and recreating
        // leaves no stale trigger.
        list.add("DROP TRIGGER IF EXISTS Delete_Entry_Insemination");
        list.add("DROP TRIGGER IF EXISTS Update_Entry_Insemination");
        list.add("DROP TRIGGER IF EXISTS Insert_Entry_Insemination");
        return list;
    }

    @Override
    public List<String> getCreateTriggerStatements(){
        List<String> list = super.getCreateTriggerStatements();
        // Runs before the delete while old.Id still identifies the mirrored row; removing that row
        // fires the status-change table's delete trigger for the animal.
        list.add("CREATE TRIGGER IF NOT EXISTS Delete_Entry_Insemination BEFORE DELETE ON EventInsemination " +
                "BEGIN  DELETE FROM EventGynecologicalStatusChange  WHERE EventTypeId = 48 AND EventTableId = old" +
                ".Id; END;");
        // Fires only when Id itself changes; edits to Date, BreedingId or other columns leave the
        // mirrored row as it was.
        list.add("CREATE TRIGGER IF NOT EXISTS Update_Entry_Insemination AFTER UPDATE OF Id ON EventInsemination " +
                "FOR EACH ROW BEGIN  UPDATE EventGynecologicalStatusChange  SET EventTableId = new.Id    WHERE " +
                "EventTableId = old.Id  AND EventTypeId = 48; END;");
        // Applies the rebuild's insemination rule to the new row alone: WHERE ei.Id = new.Id gives
        // one base row. count(epc.Id) then yields status 2 if any earlier check in the same
        // breeding has a linked pregnancy check with status 2, and 1 otherwise.
        list.add("CREATE TRIGGER IF NOT EXISTS Insert_Entry_Insemination AFTER INSERT ON EventInsemination FOR EACH" +
                " ROW BEGIN  INSERT INTO EventGynecologicalStatusChange  SELECT new.Id , new.AnimalId , new.EventsId" +
                " , new.BreedingId , new.Date , CASE WHEN count(epc.Id) > 0 THEN 2 ELSE 1 END , 48 FROM " +
                "EventInsemination ei LEFT JOIN EventReproductiveHealthCheck erhc ON new.BreedingId = erhc.BreedingId" +
                " AND new.EventsId > erhc.EventsId LEFT JOIN EventPregnancyCheck epc ON erhc.PregnancyCheckId = epc" +
                ".Id AND epc.PregnancyStatusId = 2 WHERE ei.Id = new.Id GROUP BY new.Id ,new.Date ,new.Date; END;");
        return list;
    }
}
