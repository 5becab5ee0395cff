/*
 * Maps a location-change row of a cursor into an EventLocationChange. setIndices finds the stall
 * and box columns for the cursor, and map, called for each row afterwards, fills a fresh event
 * through the inherited map overload and copies those two ids.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class MigrationEventReadMapper extends GenericEventReadMapper<EventLocationChange, MigrationSource> {

    int index_StallId;
    int index_BoxId;

    public MigrationEventReadMapper(MigrationSource _columns) {
        super(_columns);
    }

    @Override
    protected EventLocationChange createAction() {
        return new EventLocationChange(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_StallId = c.getColumnIndex(getName(_columns.StallId));
        index_BoxId = c.getColumnIndex(getName(_columns.BoxId));
    }

    @Override
    public EventLocationChange map(Cursor c) {
        EventLocationChange eventLocationChange = map(createAction(), c);
        // A missing stall or box column gives index -1 and leaves that id unset, so no other
        // column is read in its place.
        if(index_StallId > -1) eventLocationChange.setStallId(c.getInt(index_StallId));
        if(index_BoxId > -1) eventLocationChange.setBoxId(c.getInt(index_BoxId));
        return eventLocationChange;
    }
}
