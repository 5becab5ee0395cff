/*
 * Maps a pregnancy-check row of a cursor onto an EventPregnancyCheck. setIndices must first
 * resolve the status and insemination columns for the cursor, after which map fills a fresh event
 * through the inherited map overload and adds those two values.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventPregnancyCheck;
import com.cysara.android.library.model.staticresources.PregnancyStatus;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class PregnancyCheckEventReadMapper extends GenericEventReadMapper<EventPregnancyCheck, PregnancyCheckSource> {

    int index_PregnancyStatusId;
    int index_InseminationId;

    public PregnancyCheckEventReadMapper(PregnancyCheckSource _columns) {
        super(_columns);
    }

    @Override
    protected EventPregnancyCheck createAction() {
        return new EventPregnancyCheck(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_PregnancyStatusId = c.getColumnIndex(getName(_columns.PregnancyStatusId));
        index_InseminationId = c.getColumnIndex(getName(_columns.InseminationId));
    }

    @Override
    public EventPregnancyCheck map(Cursor c) {
        EventPregnancyCheck eventPregnancyCheck = map(createAction(), c);

        // The status is stored as an integer id and is turned into a PregnancyStatus by
        // PregnancyStatus.GetValue before it is set. The insemination id is copied as is.
        if(index_PregnancyStatusId > -1) eventPregnancyCheck.setPregnancyStatus(PregnancyStatus.GetValue(c.getInt(index_PregnancyStatusId)));
        if(index_InseminationId > -1) eventPregnancyCheck.setInseminationId(c.getInt(index_InseminationId));

        return eventPregnancyCheck;
    }
}
