/*
 * Reads dry-off events. setIndices also resolves the EventGeneralStatusChangeId column, while map
 * fills only the Id and the shared event columns through the inherited two-argument map.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class DryOffEventReadMapper extends GenericEventReadMapper<EventDryOff, DryOffSource> {

    int index_GeneralStatusChangeId;

    public DryOffEventReadMapper(DryOffSource _columns) {
        super(_columns);
    }

    @Override
    protected EventDryOff createAction() {
        return new EventDryOff(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_GeneralStatusChangeId = c.getColumnIndex(getName(_columns.EventGeneralStatusChangeId));
    }

    @Override
    public EventDryOff map(Cursor c) {
        // Each call builds a new EventDryOff, so no row's data carries over to the next.
        return map(createAction(), c);
    }
}
