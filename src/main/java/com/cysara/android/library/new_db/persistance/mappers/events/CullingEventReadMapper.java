/*
 * Reads cull events. It adds the cull reason id to the shared event columns; the reason index is
 * looked up from the source's CullReasonId column.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.new_db.db.source.events.CullSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class CullingEventReadMapper extends GenericEventReadMapper<EventCull, CullSource> {

    int index_ReasonId, index_EventMigrationId;


    public CullingEventReadMapper(CullSource _columns) {
        super( _columns);
    }

    @Override
    protected EventCull createAction() {
        return new EventCull(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        // The field is named index_ReasonId, but the column it holds is CullReasonId in the
        // source.
        index_ReasonId = c.getColumnIndex(getName(_columns.CullReasonId));
        index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventCull map(Cursor c) {
        // Id and the event fields come from the inherited map; the reason is set afterwards, and
        // only when its column is present.
        EventCull eventCull = super.map(createAction(), c);
        if(index_ReasonId > -1) {
            eventCull.setReasonId(c.getInt(index_ReasonId));
        }
        return eventCull;
    }
}
