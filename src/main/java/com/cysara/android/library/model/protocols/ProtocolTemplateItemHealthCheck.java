/*
 * Builds a health check event dated today. It copies the health-check-only flag and appends one
 * treatment item per child, in list order.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;

public class ProtocolTemplateItemHealthCheck extends ProtocolTemplateItem<EventHealthCheck> {
    public boolean IsHealthCheckOnly;
    public List<ProtocolTemplateItemHealthCheckChild> treatments;


    @Override
    public EventHealthCheck getEventData() {
        EventHealthCheck hc = new EventHealthCheck(0,0, GeneralUtilClass.getToday());
        hc.setHealthCheckOnly(IsHealthCheckOnly);
        // treatments must be set: a null list throws NullPointerException when iterated, while an
        // empty list gives an event with no treatment items.
        for(ProtocolTemplateItemHealthCheckChild child: treatments){
                 hc.addHealthCheckItem(child.getEventData());
        }
        return hc;
    }
}
