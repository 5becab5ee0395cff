/*
 * Reads calving events. It resolves calving-specific column indices on top of the shared event
 * columns, and map adds calving ease, insemination and worker ids to the base event fields.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class CalvingEventReadMapper extends GenericEventReadMapper<EventCalving, CalvingSource> {

    int index_BreedingId, index_SireLifeNumber, index_CalvingEaseId;
    int index_EventMigrationId, index_InseminationId, index_WorkerId;


    public CalvingEventReadMapper(CalvingSource _columns) {
        super( _columns);
    }

    @Override
    protected EventCalving createAction() {
        // Blank object for map to fill. Any field whose column is missing keeps the value set by
        // this constructor.
        return new EventCalving(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        // The base indices must be set too, because super.map reads them for the same cursor.
        super.setIndices(c);
        index_BreedingId = c.getColumnIndex(getName(_columns.BreedingId));
        index_SireLifeNumber = c.getColumnIndex(getName(_columns.SireLifeNumber));
        index_CalvingEaseId = c.getColumnIndex(getName(_columns.CalvingEaseId));
        index_InseminationId = c.getColumnIndex(getName(_columns.InseminationId));
        index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
        index_WorkerId = c.getColumnIndex(getName(_columns.WorkerId));
    }

    @Override
    public EventCalving map(Cursor c) {
        // The shared event fields are filled first, and the calving setters below only add to
        // them.
        EventCalving eventCalving = super.map(createAction(), c);
        if(index_CalvingEaseId > -1) {
            // Each id is copied only when its column exists, so a query that selects fewer columns
            // still maps without errors.
            eventCalving.setCalvingEaseId(c.getInt(index_CalvingEaseId));
        }
        if(index_InseminationId > -1) {
            eventCalving.setInseminationId(c.getInt(index_InseminationId));
        }
        if(index_WorkerId > -1) {
            eventCalving.setWorkerId(c.getInt(index_WorkerId));
        }
        return eventCalving;
    }
}
