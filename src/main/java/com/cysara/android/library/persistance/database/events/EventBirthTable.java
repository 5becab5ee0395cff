/*
 * Birth event table that adds text identifiers (LifeNumber, ShortId, MotherLifeNumber,
 * SireLifeNumber) and integer columns such as EventCalvingId, BullId, BreedId, PartnerId and
 * EventMigrationId after the shared event columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventBirthTable extends BasicEventTable {

    private static EventBirthTable instance = new EventBirthTable();

    public EventBirthTable() {
        columns.add(new TableColumn("EventCalvingId", INTEGER));
        columns.add(new TableColumn("LifeNumber", TEXT));
        columns.add(new TableColumn("ShortId", TEXT));
        columns.add(new TableColumn("MotherLifeNumber", TEXT));
        columns.add(new TableColumn("SireLifeNumber", TEXT));
        columns.add(new TableColumn("BullId", INTEGER));
        columns.add(new TableColumn("AnimalResourceId", INTEGER));
        columns.add(new TableColumn("MaterialId", INTEGER));
        // GeneralStatusId and BreedingId are read by rebuildTable in
        // EventGynecologicalStatusChangeTable. It copies a birth only when GeneralStatusId is 1,
        // 2, 3, 5 or 9 and BreedingId is above 0.
        columns.add(new TableColumn("GeneralStatusId", INTEGER));
        columns.add(new TableColumn("IsStillBorn", INTEGER));
        columns.add(new TableColumn("BreedId", INTEGER));
        columns.add(new TableColumn("BreedingId", INTEGER));
        columns.add(new TableColumn("LiveStatusId", INTEGER));
        columns.add(new TableColumn("PartnerId", INTEGER));
        columns.add(new TableColumn("EventMigrationId", INTEGER));
    }

    public static EventBirthTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventBirths;
    }


}
