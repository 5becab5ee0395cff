/*
 * Describes the EventNotSeenInHeat table as an EventSource that adds eight INTEGER columns, one
 * left-ovary and one right-ovary flag for each of four findings. Each column is a public field, so
 * callers can refer to a column object directly, and the constructor also registers each one in
 * the inherited _columns list.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class NotSeenInHeatSource extends EventSource {
    public Column IsCorpusLuteumLeftOvary = new Column("IsCorpusLuteumLeftOvary","INTEGER");
    public Column IsCorpusLuteumRightOvary = new Column("IsCorpusLuteumRightOvary","INTEGER");
    public Column IsFolicleLeftOvary = new Column("IsFolicleLeftOvary","INTEGER");
    public Column IsFolicleRightOvary = new Column("IsFolicleRightOvary","INTEGER");
    public Column IsFolicleCystLeftOvary = new Column("IsFolicleCystLeftOvary","INTEGER");
    public Column IsFolicleCystRightOvary = new Column("IsFolicleCystRightOvary","INTEGER");
    public Column IsLutealCystLeftOvary = new Column ("IsLutealCystLeftOvary","INTEGER");
    public Column IsLutealCystRightOvary = new Column ("IsLutealCystRightOvary","INTEGER");

    @Inject
    public NotSeenInHeatSource()
    {
        super();
        // The order of these add calls fixes the order of these eight columns within _columns,
        // after the columns the base constructor added; keep each left/right pair together when
        // inserting a new finding.
        _columns.add(IsCorpusLuteumLeftOvary);
        _columns.add(IsCorpusLuteumRightOvary);
        _columns.add(IsFolicleLeftOvary);
        _columns.add(IsFolicleRightOvary);
        _columns.add(IsFolicleCystLeftOvary);
        _columns.add(IsFolicleCystRightOvary);
        _columns.add(IsLutealCystLeftOvary);
        _columns.add(IsLutealCystRightOvary);
    }

    @Override
    public String getTableName() {
        return "EventNotSeenInHeat";
    }
}
