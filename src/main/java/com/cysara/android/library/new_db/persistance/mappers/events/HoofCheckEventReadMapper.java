/*
 * Turns one hoof-check row of a cursor into an EventHoofCheck, with setIndices caching the column
 * positions for that cursor before map is called for each row. map begins from a fresh event run
 * through the inherited map overload. It then copies the check-only flag, the reason, result and
 * worker ids, and a remark id list that the row holds as JSON text.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;
import com.cysara.android.library.util.json.JSONSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class HoofCheckEventReadMapper extends GenericEventReadMapper<EventHoofCheck, HoofCheckSource> {

    int index_IsHoofCheckOnly;
    int index_ReasonId;
    int index_ResultId;
    int index_RemarkIds;
    int index_WorkerId;

    public HoofCheckEventReadMapper(HoofCheckSource _columns) {
        super(_columns);
    }

    @Override
    protected EventHoofCheck createAction() {
        return new EventHoofCheck(0, 0, new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_IsHoofCheckOnly = c.getColumnIndex(getName(_columns.IsHoofCheckOnly));
        index_ReasonId = c.getColumnIndex(getName(_columns.ReasonId));
        index_ResultId = c.getColumnIndex(getName(_columns.ResultId));
        index_RemarkIds = c.getColumnIndex(getName(_columns.RemarkIds));
        index_WorkerId = c.getColumnIndex(getName(_columns.WorkerId));
    }

    @Override
    public EventHoofCheck map(Cursor c) {
        EventHoofCheck eventHoofCheck = map(createAction(), c);

        if(index_IsHoofCheckOnly > -1) eventHoofCheck.setHoofCheckOnly(c.getInt(index_IsHoofCheckOnly) > 0);
        if(index_ReasonId > -1) eventHoofCheck.setHoofCheckReasonId(c.getInt(index_ReasonId));
        if(index_ResultId > -1) eventHoofCheck.setHoofCheckResultId(c.getInt(index_ResultId));
        // Remark ids are kept in one text column as a JSON array, so a stored value such as [3,7]
        // becomes the list 3, 7.
        if(index_RemarkIds > -1) {
            String remarksString = c.getString(index_RemarkIds);
            // The anonymous TypeToken subclass keeps the Integer element type that erasure would
            // otherwise drop, so the parser is asked for a List<Integer> and not a raw list.
            Type listOfRemarkIds = new TypeToken<List<Integer>>(){}.getType();
            List<Integer> remarks = (List<Integer>) JSONSerializer.fromJSON(remarksString, listOfRemarkIds);
            eventHoofCheck.setHoofCheckRemarkIds(remarks);
        }
        if(index_WorkerId > -1) eventHoofCheck.setWorkerId(c.getInt(index_WorkerId));

        return eventHoofCheck;
    }
}
