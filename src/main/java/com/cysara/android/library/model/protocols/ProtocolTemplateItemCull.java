/*
 * Protocol step that builds a cull event dated today, carrying the configured cull reason id.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.util.GeneralUtilClass;

public class ProtocolTemplateItemCull extends ProtocolTemplateItem<EventCull>{
    private int cullReasonId;


    @Override
    public EventCull getEventData() {
        // Every call builds a new event, so a caller can change the result without touching the
        // template.
        EventCull cull = new EventCull(0, 0, GeneralUtilClass.getToday());
        cull.setReasonId(cullReasonId);
        return cull;

    }
}
