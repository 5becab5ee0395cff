/*
 * Reads general status change events. It resolves GeneralStatusId and EventMigrationId indices on
 * top of the shared event columns, and map copies the general status id onto the event.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class GeneralStatusChangeEventReadMapper extends GenericEventReadMapper<EventGeneralStatusChange, GeneralStatusChangeSource> {
    int index_GeneralStatusId, index_EventMigrationId;

    public GeneralStatusChangeEventReadMapper(GeneralStatusChangeSource _columns) {
        super(_columns);
    }

    @Override
    protected EventGeneralStatusChange createAction() {
        return new EventGeneralStatusChange(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_GeneralStatusId = c.getColumnIndex(getName(_columns.GeneralStatusId));
        index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventGeneralStatusChange map(Cursor c) {
        // The inherited map sets the Id and the event fields before the status id is added.
        EventGeneralStatusChange eventGeneralStatusChange = map(createAction(), c);
        // A query without GeneralStatusId leaves the value that the constructor in createAction
        // set.
        if (index_GeneralStatusId > -1) {
            eventGeneralStatusChange.setGeneralStatusId(c.getInt(index_GeneralStatusId));
        }

        return eventGeneralStatusChange;
    }
}
