/*
 * Maps a quarantine-start row of a cursor onto an EventQuarantineStart, in the same way as the
 * quarantine-end mapper. setIndices performs the inherited column lookup and also records where
 * the migration event id column sits. map returns a new event filled only by the inherited map
 * overload and adds no fields itself.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class QuarantineStartEventReadMapper extends GenericEventReadMapper<EventQuarantineStart, QuarantineStartSource> {

    int index_EventMigrationId;

    public QuarantineStartEventReadMapper(QuarantineStartSource _columns) {
        super(_columns);
    }

    @Override
    protected EventQuarantineStart createAction() {
        return new EventQuarantineStart(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventQuarantineStart map(Cursor c) {
        EventQuarantineStart eventQuarantineStart = map(createAction(), c);
        return eventQuarantineStart;
    }
}
