/*
 * Reads one row of a heat-event query cursor into an EventHeat. setIndices must run first on the
 * cursor and resolves each column name to a position once, so map can then be called for each row
 * without looking names up again. map starts from a fresh event passed through the inherited map
 * overload and copies the six heat flags on top.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.new_db.db.source.events.HeatSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class HeatEventReadMapper extends GenericEventReadMapper<EventHeat, HeatSource> {

    /**
     * Positions are cached by setIndices and are -1 when the cursor's query lacks that column.
     * They stay 0 until setIndices runs.
     */
    int index_IsMilkProgesterone;
    int index_IsMounting;
    int index_IsNoHeat;
    int index_IsNotStanding;
    int index_IsStanding;
    int index_IsTooEarly;

    public HeatEventReadMapper(HeatSource _columns) {
        super(_columns);
    }

    @Override
    protected EventHeat createAction() {
        return new EventHeat(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_IsMilkProgesterone = c.getColumnIndex(getName(_columns.IsMilkProgesterone));
        index_IsMounting = c.getColumnIndex(getName(_columns.IsMounting));
        index_IsNoHeat = c.getColumnIndex(getName(_columns.IsNoHeat));
        index_IsNotStanding = c.getColumnIndex(getName(_columns.IsNotStanding));
        index_IsStanding = c.getColumnIndex(getName(_columns.IsStanding));
        index_IsTooEarly = c.getColumnIndex(getName(_columns.IsTooEarly));
    }

    @Override
    public EventHeat map(Cursor c) {
        EventHeat eventHeat = map(createAction(), c);
        // Flags are stored as integers, and only a value above zero reads as true, so 1 gives true
        // and 0 gives false.
        if(index_IsMilkProgesterone > -1) eventHeat.setMilkProgesteron(c.getInt(index_IsMilkProgesterone) > 0);
        if(index_IsMounting > -1) eventHeat.setMounting(c.getInt(index_IsMounting) > 0);
        if(index_IsNoHeat > -1) eventHeat.setNoHeat(c.getInt(index_IsNoHeat) > 0);
        if(index_IsNotStanding > -1) eventHeat.setNotStanding(c.getInt(index_IsNotStanding) > 0);
        if(index_IsStanding > -1) eventHeat.setStanding(c.getInt(index_IsStanding) > 0);
        if(index_IsTooEarly > -1) eventHeat.setTooEarly(c.getInt(index_IsTooEarly) > 0);
        return eventHeat;
    }
}
