/*
 * Not-seen-in-heat event table with eight integer columns in ovary pairs: IsCorpusLuteum,
 * IsFolicle, IsFolicleCyst and IsLutealCyst, each given for the left ovary and then the right.
 * They follow the shared event columns in that order, and EventInseminationTable's NotSeenInHeatId
 * column is named after this table.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventNotSeenInHeatTable extends BasicEventTable {

    private static EventNotSeenInHeatTable instance = new EventNotSeenInHeatTable();

    public EventNotSeenInHeatTable() {
        columns.add(new TableColumn("IsCorpusLuteumLeftOvary", INT));
        columns.add(new TableColumn("IsCorpusLuteumRightOvary", INT));
        columns.add(new TableColumn("IsFolicleLeftOvary", INT));
        columns.add(new TableColumn("IsFolicleRightOvary", INT));
        columns.add(new TableColumn("IsFolicleCystLeftOvary", INT));
        columns.add(new TableColumn("IsFolicleCystRightOvary", INT));
        columns.add(new TableColumn("IsLutealCystLeftOvary", INT));
        columns.add(new TableColumn("IsLutealCystRightOvary", INT));
    }

    public static EventNotSeenInHeatTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventNotSeenInHeats;
    }

}
