/*
 * Builds a hoof check event dated today. It copies the hoof-check-only flag, the reason id and the
 * result id, then appends one item per hoof treatment child, in list order.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;

public class ProtocolTemplateItemHoofCheck extends ProtocolTemplateItem<EventHoofCheck>{
    public boolean IsHoofCheckOnly;
    public int ReasonId;
    public int ResultId;
    public List<ProtocolTemplateItemHoofCheckChild> HoofTreatments;

    @Override
    public EventHoofCheck getEventData() {
        EventHoofCheck hc = new EventHoofCheck(0, 0, GeneralUtilClass.getToday());
        hc.setHoofCheckOnly(IsHoofCheckOnly);
        hc.setHoofCheckReasonId(ReasonId);
        hc.setHoofCheckResultId(ResultId);
        // HoofTreatments must be set, because a null list throws when iterated; an empty list
        // gives an event with no treatment items.
        for (ProtocolTemplateItemHoofCheckChild child: HoofTreatments) {
            hc.addHoofCheckItem(child.getEventData());
        }
        return hc;
    }
}
