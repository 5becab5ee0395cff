/*
 * Reads health check events. It adds the HealthCheckOnly flag to the shared event columns and
 * turns the stored int into a boolean.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class HealthCheckEventReadMapper extends GenericEventReadMapper<EventHealthCheck, HealthCheckSource> {
    int index_HealthCheckOnly;

    public HealthCheckEventReadMapper(HealthCheckSource _columns) {
        super(_columns);

    }

    @Override
    protected EventHealthCheck createAction() {
        return new EventHealthCheck(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        // Resolved after the base indices, so one setIndices call prepares both levels for the
        // same cursor.
        index_HealthCheckOnly = c.getColumnIndex(getName(_columns.HealthCheckOnly));
    }

    @Override
    public EventHealthCheck map(Cursor c) {
        EventHealthCheck eventHealthCheck = map(createAction(), c);
        if(index_HealthCheckOnly > -1) {
            // Any positive int gives true: 1 maps to true, and 0 maps to false.
            eventHealthCheck.setHealthCheckOnly(c.getInt(index_HealthCheckOnly) > 0);
        }

        return eventHealthCheck;
    }
}
