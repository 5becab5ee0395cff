/*
 * Protocol task view model for a cull task, adding the cull reason taken from the protocol
 * template item at the task's position.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class CullProtocolTaskViewModel extends ProtocolTaskViewModel {
    CullReason reason;

    public CullProtocolTaskViewModel(int taskId, int animalId, int instanceId, int position, Date date,
                                     ProtocolTemplate pt) {
        super(EventType.CULL.getId(), taskId, animalId, instanceId, position, date, pt);
        // The template item's event data is cast to EventCull, so it must hold cull data. A
        // missing item or missing data leaves reason null, and getReason then returns null.
        ProtocolTemplateItem item = pt.getProtocolItem(position);
        if (item != null) {
            EventCull cull = (EventCull) item.getEventData();
            if (cull != null) {
                reason = cull.getReason();
            }
        }
    }

    public String getReason() {
        return reason != null ? reason.getName() : null;
    }
}
