/*
 * Reads a not-seen-in-heat row into an EventHeat, the same model the heat mapper fills, but here
 * with ovary findings in place of heat observations. setIndices caches each column position for
 * the cursor and must run before map. map builds a fresh event through the inherited map overload,
 * then sets eight boolean findings: a left and a right ovary value for each of corpus luteum,
 * follicle, follicle cyst and luteal cyst.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class NotSeenInHeatEventReadMapper extends GenericEventReadMapper<EventHeat, NotSeenInHeatSource> {

    /**
     * Each position is -1 when getColumnIndex finds no such column in the cursor, which makes map
     * skip that finding.
     */
    int index_IsCorpusLuteumLeftOvary;
    int index_IsCorpusLuteumRightOvary;
    int index_IsFolicleLeftOvary;
    int index_IsFolicleRightOvary;
    int index_IsFolicleCystLeftOvary;
    int index_IsFolicleCystRightOvary;
    int index_IsLuteumCystLeftOvary;
    int index_IsLuteumCystRightOvary;

    public NotSeenInHeatEventReadMapper(NotSeenInHeatSource _columns) {
        super(_columns);
    }

    @Override
    protected EventHeat createAction() {
        return new EventHeat(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_IsCorpusLuteumLeftOvary = c.getColumnIndex(getName(_columns.IsCorpusLuteumLeftOvary));
        index_IsCorpusLuteumRightOvary = c.getColumnIndex(getName(_columns.IsCorpusLuteumRightOvary));
        index_IsFolicleLeftOvary = c.getColumnIndex(getName(_columns.IsFolicleLeftOvary));
        index_IsFolicleRightOvary = c.getColumnIndex(getName(_columns.IsFolicleRightOvary));
        index_IsFolicleCystLeftOvary = c.getColumnIndex(getName(_columns.IsFolicleCystLeftOvary));
        index_IsFolicleCystRightOvary = c.getColumnIndex(getName(_columns.IsFolicleCystRightOvary));
        // The two luteum-named fields hold the IsLutealCyst columns and feed the setLutealCyst
        // setters.
        index_IsLuteumCystLeftOvary = c.getColumnIndex(getName(_columns.IsLutealCystLeftOvary));
        index_IsLuteumCystRightOvary = c.getColumnIndex(getName(_columns.IsLutealCystRightOvary));
    }

    @Override
    public EventHeat map(Cursor c) {
        EventHeat eventHeat = map(createAction(), c);
        // Each stored integer becomes true only when it is above zero. 1 sets the finding, 0
        // clears it, and a negative value also reads as false.
        if(index_IsCorpusLuteumLeftOvary > -1) eventHeat.setCorpusLuteumLeftOvary(c.getInt(index_IsCorpusLuteumLeftOvary) > 0);
        if(index_IsCorpusLuteumRightOvary > -1) eventHeat.setCorpusLuteumRightOvary(c.getInt(index_IsCorpusLuteumRightOvary) > 0);
        if(index_IsFolicleLeftOvary > -1) eventHeat.setFolicleLeftOvary(c.getInt(index_IsFolicleLeftOvary) > 0);
        if(index_IsFolicleRightOvary > -1) eventHeat.setFolicleRightOvary(c.getInt(index_IsFolicleRightOvary) > 0);
        if(index_IsFolicleCystLeftOvary > -1) eventHeat.setFolicleCystLeftOvary(c.getInt(index_IsFolicleCystLeftOvary) > 0);
        if(index_IsFolicleCystRightOvary > -1) eventHeat.setFolicleCystRightOvary(c.getInt(index_IsFolicleCystRightOvary) > 0);
        if(index_IsLuteumCystLeftOvary > -1) eventHeat.setLutealCystLeftOvary(c.getInt(index_IsLuteumCystLeftOvary) > 0);
        if(index_IsLuteumCystRightOvary > -1) eventHeat.setLutealCystRightOvary(c.getInt(index_IsLuteumCystRightOvary) > 0);
        return eventHeat;
    }
}
