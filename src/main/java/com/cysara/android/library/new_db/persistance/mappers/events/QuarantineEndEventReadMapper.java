/*
 * Maps a quarantine-end row of a cursor onto an EventQuarantineEnd. setIndices runs the inherited
 * column lookup and also caches the position of the migration event id column. map then returns a
 * fresh event filled only by the inherited map overload, with no fields of its own added.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class QuarantineEndEventReadMapper extends GenericEventReadMapper<EventQuarantineEnd, QuarantineEndSource> {

    int index_EventMigrationId;

    public QuarantineEndEventReadMapper(QuarantineEndSource _columns) {
        super(_columns);
    }

    @Override
    protected EventQuarantineEnd createAction() {
        return new EventQuarantineEnd(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventQuarantineEnd map(Cursor c) {
        EventQuarantineEnd eventQuarantineEnd = map(createAction(), c);
        return eventQuarantineEnd;
    }
}
