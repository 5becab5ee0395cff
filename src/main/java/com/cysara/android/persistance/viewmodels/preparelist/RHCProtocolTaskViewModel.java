/*
 * Builds a list row for a reproductive health check step. After the base constructor stores the
 * task identity and template, the reason is read from the step's event data so that getReason can
 * show its name.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckReason;

import java.util.Date;

public class RHCProtocolTaskViewModel extends ProtocolTaskViewModel {

    ReproductiveHealthCheckReason reason;

    public RHCProtocolTaskViewModel(

            int id,
            int animalId,
            int instanceId,
            int positionInProtocol,
            Date date,
            ProtocolTemplate template) {

        super(EventType.REPRODUCTIVE_HEALTH_CHECK.getId(), id, animalId, instanceId, positionInProtocol, date, template);

        ProtocolTemplateItem item= template.getProtocolItem(positionInProtocol);
        if (item != null) {
            // The step's event data must be an EventReproductiveHealthCheck, or the cast throws; a
            // missing item or event leaves reason null.
            EventReproductiveHealthCheck event = (EventReproductiveHealthCheck)item.getEventData();
            if (event != null) {
                reason = event.getReason();
            }
        }
    }

    public String getReason()
    {
        // Returns null, not an empty string, when no reason was resolved.
        return reason != null ? reason.getName() : null;
    }
}
