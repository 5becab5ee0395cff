/*
 * Reads abortion events. The shared event columns come from the base class, and this class adds
 * the StartNewLactation flag.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class AbortionEventReadMapper extends GenericEventReadMapper<EventAbortion, AbortionSource> {

    int index_StartNewLactation;

    public AbortionEventReadMapper(AbortionSource _columns) {
        super( _columns);
    }

    @Override
    protected EventAbortion createAction() {
        return new EventAbortion(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_StartNewLactation = c.getColumnIndex(getName(_columns.StartNewLactation));
    }

    @Override
    public EventAbortion map(Cursor c) {
        // The inherited two-argument map fills the Id and the event columns before the flag is
        // added.
        EventAbortion eventAbortion = map(createAction(), c);
        if(index_StartNewLactation > -1) {
            // The flag is stored as an int: 1 gives true, while 0 or any negative value gives
            // false.
            eventAbortion.setStartNewLactation(c.getInt(index_StartNewLactation) > 0);
        }
        return eventAbortion;
    }
}
