/*
 * Reads do-not-breed events into EventNotForInsemination objects. Only the Id and the shared event
 * columns are mapped, so setIndices is inherited unchanged.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class DoNotBreedReadEventReadMapper extends GenericEventReadMapper<EventNotForInsemination, DoNotBreedSource> {
    public DoNotBreedReadEventReadMapper(DoNotBreedSource _columns) {
        super(_columns);
    }

    @Override
    protected EventNotForInsemination createAction() {
        return new EventNotForInsemination(0, 0, new Date());
    }

    @Override
    public EventNotForInsemination map(Cursor c) {
        // Calls the inherited two-argument map on a fresh object, which fills the Id and the event
        // columns.
        return map(createAction(), c);
    }
}
