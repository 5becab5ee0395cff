/*
 * Cull event for an animal, extending the location change with a cull reason code. Stall and box
 * are optional. Validity adds one rule to the parent's checks: reasonId must resolve to a
 * CullReason. setEventData copies the reason on top of the parent's fields when the source is also
 * a cull.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventCull extends EventLocationChange
{
    private static final long serialVersionUID = -2971140657965385885L;
	private int reasonId;

    public EventCull(long id,
                     int animalId,
                     Date date,
                     String comment,
                     int originTaskId,
                     int protocolInstanceId,
                     int positionInProtocol,
                     int stallId,
                     int boxId,
                     int reasonId)
    {
        super(id, animalId, EventType.CULL.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol, stallId, boxId);
        this.reasonId = reasonId;
    }

    public EventCull(int animalId, int originTaskId, Date date) {
        // reasonId starts at 0 here and must be set to an id that CullReason.getValue resolves
        // before isValid can pass.
        super(animalId, EventType.CULL.getId(), originTaskId, date);
    }

    @Override
    public boolean isLocationMandatory() {
        return false;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && isReasonValid();
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public CullReason getReason() {
        return CullReason.getValue(reasonId);
    }

    public boolean isReasonValid() {
        // Unlike breed or calving ease, 0 gets no special allowance here: the id must map to a
        // reason.
        return getReason() != null;
    }

    @Override
    public void setEventData(Event eventData) {
        super.setEventData(eventData);
        if (eventData instanceof EventCull) {
            EventCull cullData = (EventCull) eventData;
            reasonId = cullData.getReasonId();
        }
    }
}
