/*
 * Carries a health-check event and supplies the mapper that rebuilds it as an EventHealthCheck
 * model. The mapper treats an EventTreatmentDto as related when its EventHealthCheckId equals this
 * event's Id. On rebuilding, each such treatment among slaveActions is rebuilt through its own
 * mapper and attached to the check as an EventHealthCheckItem.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.staticresources.EventType;

public class EventHealthCheckDto extends EventDto {
    public EventHealthCheckDto() {
        // Chained assignment: EventTypeId gets the health-check id first, then ActionTypeId is set
        // to the same value, so the two agree on a new instance.
        ActionTypeId = EventTypeId = EventType.HEALTH_CHECK.getId();
    }

    public boolean HealthCheckOnly;

    public boolean isHealthCheckOnly() {
        return HealthCheckOnly;
    }

    public void setHealthCheckOnly(boolean healthCheckOnly) {
        HealthCheckOnly = healthCheckOnly;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventHealthCheckDto, EventHealthCheck>(this) {

            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // A treatment counts as related when it points back at this check by Id. Any other
                // candidate falls through to the base mapper's own test, so this override adds a
                // case rather than replacing the base rules.
                if (possiblyRelatedAction instanceof EventTreatmentDto && ((EventTreatmentDto) possiblyRelatedAction).EventHealthCheckId == EventHealthCheckDto.this.Id)
                    return true;
                else
                    return super.isActionRelated(possiblyRelatedAction);
            }

            @Override
            public EventHealthCheck generateRebuiltActionDefaultObject() {
                return new EventHealthCheck(EventHealthCheckDto.this.getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        HealthCheckOnly);
            }

            @Override
            public EventHealthCheck getRebuiltAction() {
                EventHealthCheck action = super.getRebuiltAction();

                // Only treatment entries become items and other slave kinds are skipped. The cast
                // relies on a treatment's mapper rebuilding an EventHealthCheckItem and throws
                // ClassCastException otherwise.
                for (ActionDto slave : slaveActions) {
                    if (slave instanceof EventTreatmentDto) {
                        EventHealthCheckItem healthCheckItem = (EventHealthCheckItem) slave.getActionMapper().getRebuiltAction();
                        action.addHealthCheckItem(healthCheckItem);
                    }
                }

                return action;
            }
        };
    }
}
