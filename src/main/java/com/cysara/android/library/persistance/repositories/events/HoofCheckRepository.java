/*
 * Saves hoof-check events in EventHoofCheck as parent events; their treatment items are saved
 * through HoofCheckTreatmentRepository. Reason, result, worker and the hoof-check-only flag go
 * into plain columns. The list of remark Ids is serialised to one JSON string. fromCursor reverses
 * this for synchronisation and parses the JSON back into an integer list.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.library.util.json.JSONSerializer;

import java.util.List;

public class HoofCheckRepository extends ParentEventRepository<EventHoofCheck, EventHoofCheckItem, EventHoofCheckDto, EventHoofCheckTreatmentDto> {
    private static HoofCheckRepository instance = new HoofCheckRepository();

    private HoofCheckRepository() {
    }

    public static HoofCheckRepository getInstance() {
        return instance;
    }

    protected String getTableName() {
        return "EventHoofCheck";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventHoofCheck event) {
        args.put("ReasonId", event.getHoofCheckReasonId());
        args.put("ResultId", event.getHoofCheckResultId());
        // The format JSONSerializer writes here must stay readable by
        // GeneralUtilClass.parseIntegerList in fromCursor, or remark Ids will be lost when reading
        // back.
        args.put("RemarkIds", JSONSerializer.toJSON(event.getHoofCheckRemarkIds()));
        args.put("IsHoofCheckOnly", event.isHoofCheckOnly());
        args.put("WorkerId", event.getWorkerId());
    }

    @Override
    public ChildEventRepository<EventHoofCheckItem, EventHoofCheck, EventHoofCheckTreatmentDto> getChildRepository() {
        return HoofCheckTreatmentRepository.getInstance();
    }

    @Override
    public EventHoofCheckDto fromCursor(Cursor c) {
        EventHoofCheckDto event = new EventHoofCheckDto();
        event.HoofCheckReasonId = c.getInt(c.getColumnIndex("ReasonId"));
        event.HoofCheckResultId = c.getInt(c.getColumnIndex("ResultId"));
        String hoofCheckRemarksJson = c.getString(c.getColumnIndex("RemarkIds"));
        List<Integer> hoofCheckRemarks = GeneralUtilClass.parseIntegerList(hoofCheckRemarksJson);
        event.HoofCheckRemarkIds = hoofCheckRemarks;
        // Any non-zero value counts as true here, while the other repositories test for greater
        // than 0. For stored booleans of 0 or 1, both tests agree.
        event.IsHoofCheckOnly = c.getInt(c.getColumnIndex("IsHoofCheckOnly")) != 0;
        event.WorkerId = c.getInt(c.getColumnIndex("WorkerId"));
        return event;
    }
}
