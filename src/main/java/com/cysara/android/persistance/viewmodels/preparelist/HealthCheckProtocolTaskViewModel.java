/*
 * Protocol task view model for a health check task. It holds the health-check-only flag and one
 * child view model per health check item of the template entry at the task's position.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * A Health Check task view model, referring to particular health check
 */
public class HealthCheckProtocolTaskViewModel extends ProtocolTaskViewModel {

    List<HealthCheckChildProtocolTaskViewModel> treatments = new Vector<>();
    boolean IsHealthCheckOnly;

    public HealthCheckProtocolTaskViewModel(int taskId, int animalId, int instanceId, int position, Date dateInProtocol,
                                            ProtocolTemplate pt) {
        super(EventType.HEALTH_CHECK.getId(), taskId, animalId, instanceId, position, dateInProtocol, pt);
        // A missing template item or missing event data leaves the flag false and the treatment
        // list empty. Otherwise the data must be an EventHealthCheck for the cast to succeed.
        ProtocolTemplateItem item = pt.getProtocolItem(position);
        if (item != null) {
            EventHealthCheck event = (EventHealthCheck) item.getEventData();
            if (event != null) {
                this.IsHealthCheckOnly = event.isHealthCheckOnly();
                setTreatments(event.getHealthCheckItems());
            }
        }
    }

    public boolean isHealthCheckOnly() {return IsHealthCheckOnly;}

    public List<HealthCheckChildProtocolTaskViewModel> getTreatments() {return treatments;}

    /**
     * Appends to the existing list instead of replacing it, so calling it again adds the items a
     * second time; a null list throws when iterated.
     */
    public void setTreatments(List<EventHealthCheckItem> treatments) {
        for (EventHealthCheckItem e : treatments) {
            this.treatments.add(new HealthCheckChildProtocolTaskViewModel(e));
        }
    }

}
