/*
 * Describes the EventBirth table: fourteen columns of its own on top of those from the
 * fertility-cycle and event bases, plus three triggers that link each birth row to
 * EventGynecologicalStatusChange by Id and the constant 1. Unlike the abortion and calving
 * sources, the insert trigger here is conditional, so not every birth row gets a mirror row. For
 * such a birth the delete and update triggers simply match nothing. The create and drop methods
 * name the same three triggers and must be kept paired.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.List;

import javax.inject.Inject;

public class BirthSource extends FertilityCycleEventSource {

    public Column EventCalvingId = new Column("EventCalvingId", "INTEGER");
    public Column LifeNumber = new Column("LifeNumber", "TEXT");
    public Column ShortId = new Column("ShortId", "TEXT");
    public Column MotherLifeNumber = new Column("MotherLifeNumber", "TEXT");
    public Column SireLifeNumber = new Column("SireLifeNumber", "TEXT");
    public Column BullId = new Column("BullId", "INTEGER");
    public Column AnimalResourceId = new Column("AnimalResourceId", "INTEGER");
    public Column MaterialId = new Column("MaterialId", "INTEGER");
    public Column GeneralStatusId = new Column("GeneralStatusId", "INTEGER");
    public Column IsStillBorn = new Column("IsStillBorn", "INTEGER");
    public Column BreedId = new Column("BreedId", "INTEGER");
    public Column LiveStatusId = new Column("LiveStatusId", "INTEGER");
    public Column PartnerId = new Column("PartnerId", "INTEGER");
    public Column EventMigrationId = new Column("EventMigrationId", "INTEGER");

    @Inject
    public BirthSource() {
        // Subclass field initializers run after the superclass constructors, so these columns land
        // in _columns after the inherited ones, in the order added here.
        _columns.add(EventCalvingId);
        _columns.add(LifeNumber);
        _columns.add(ShortId);
        _columns.add(MotherLifeNumber);
        _columns.add(SireLifeNumber);
        _columns.add(BullId);
        _columns.add(AnimalResourceId);
        _columns.add(MaterialId);
        _columns.add(GeneralStatusId);
        _columns.add(IsStillBorn);
        _columns.add(BreedId);
        _columns.add(LiveStatusId);
        _columns.add(PartnerId);
        _columns.add(EventMigrationId);
    }

    @Override
    public String getTableName() {
        return "EventBirth";
    }

    @Override
    public List<String> getCreateTriggerStatements() {
        List<String> createTriggerStatements = super.getCreateTriggerStatements();
        // Runs before deletion so old.Id still identifies the mirror row. A birth that the insert
        // trigger skipped has no mirror row, and the delete then removes nothing.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Delete_Entry_Birth "
                + "BEFORE DELETE ON EventBirth FOR EACH ROW BEGIN "
                + "DELETE FROM EventGynecologicalStatusChange WHERE "
                + "EventTypeId = 1 AND EventTableId = old.Id; "
                + "END;");

        // Fires only when an UPDATE sets Id, keeping the mirror row's EventTableId pointing at the
        // renumbered birth.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Update_Entry_Birth "
                + "AFTER UPDATE OF Id ON EventBirth FOR EACH ROW BEGIN "
                + "UPDATE EventGynecologicalStatusChange SET EventTableId = new.Id WHERE "
                + "EventTableId = old.Id AND EventTypeId = 1; "
                + "END;");

        // The WHEN clause decides whether a mirror row is written. A birth with GeneralStatusId 4,
        // or with a NULL BreedingId, is skipped. Status 2 with BreedingId 12 is inserted with the
        // fixed values 7 and 1. The positional VALUES list depends on the target table's column
        // order.
        createTriggerStatements.add("CREATE TRIGGER IF NOT EXISTS Insert_Entry_Birth "
        + "AFTER INSERT ON EventBirth FOR EACH ROW WHEN new.GeneralStatusId IN (1,2,3,5,9) AND "
                + "new.BreedingId > 0 BEGIN "
                + "INSERT INTO EventGynecologicalStatusChange VALUES "
                + "(new.Id, new.AnimalId, new.EventsId, new.BreedingId, new.Date, "
                + "7, 1); "
                + "END;");

        return createTriggerStatements;
    }

    @Override
    public List<String> getDeleteTriggersStatements() {
        List<String> deleteTriggersStatements = super.getDeleteTriggersStatements();
        // These drop the same three triggers created above. Without the drops, re-creating with IF
        // NOT EXISTS would keep the old bodies.
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Delete_Entry_Birth;");
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Update_Entry_Birth;");
        deleteTriggersStatements.add("DROP TRIGGER IF EXISTS Insert_Entry_Birth;");
        return deleteTriggersStatements;
    }
}
