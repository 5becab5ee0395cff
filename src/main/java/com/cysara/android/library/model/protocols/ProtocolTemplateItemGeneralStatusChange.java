/*
 * Protocol step that builds a general status change event dated today, carrying the configured
 * general status id.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.util.GeneralUtilClass;

public class ProtocolTemplateItemGeneralStatusChange extends ProtocolTemplateItem<EventGeneralStatusChange> {
    int GeneralStatusId;


    @Override
    public EventGeneralStatusChange getEventData() {
        // A new event is made on every call and dated with today's date at the time of the call.
        EventGeneralStatusChange gsc = new EventGeneralStatusChange(0, 0, GeneralUtilClass.getToday());
        gsc.setCalfMGeneralStatusId(GeneralStatusId);
        return gsc;
    }
}
