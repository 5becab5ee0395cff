/*
 * Carries a dry-off event and rebuilds it as an EventDryOff model placed at the stall and box of a
 * linked general status change. The DTO holds the id of that change in EventGeneralStatusChangeId.
 * The mapper treats the matching EventGeneralStatusChangeDto as related. When rebuilding, it asks
 * that slave's own mapper for its model and copies its stall and box ids across.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.staticresources.EventType;

public class EventDryOffDto extends EventDto {
    /**
     * Points from the dry-off to its status change. This is the reverse of the birth and calving
     * links, where the related action holds the master's id.
     */
    public int EventGeneralStatusChangeId;

    public EventDryOffDto() {
        super();
        EventTypeId = EventType.DRY_OFF.getId();
        ActionTypeId = EventType.DRY_OFF.getId();

    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper <EventDryOffDto, EventDryOff>(this){

            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // Relation is decided by the slave's own id: a status change DTO with id 7 is
                // related when EventGeneralStatusChangeId is 7.
                return possiblyRelatedAction instanceof EventGeneralStatusChangeDto && (possiblyRelatedAction.getId() == EventGeneralStatusChangeId) ?
                        true : super.isActionRelated(possiblyRelatedAction);
            }

            @Override
            public EventDryOff generateRebuiltActionDefaultObject() {
                return new EventDryOff(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        0,
                        0);
            }

            // No migration data is mapped here. Each status change slave is rebuilt and its stall
            // and box ids overwrite the dry-off's, so the last such slave in the list sets the
            // final values.
            @Override
            public EventDryOff getRebuiltAction() {
                EventDryOff r = super.getRebuiltAction();
                for(ActionDto slave : slaveActions){
                    if(slave instanceof EventGeneralStatusChangeDto){
                        EventGeneralStatusChangeDto gscAction = (EventGeneralStatusChangeDto) slave;
                        EventGeneralStatusChange gsc =
                                (EventGeneralStatusChange)
                                        gscAction
                                                .getActionMapper()
                                                .getRebuiltAction();

                        r.setStallId(gsc.getStallId());
                        r.setBoxId(gsc.getBoxId());
                    }
                }
                return r;
            }
        };
    }

    public int getEventGeneralStatusChangeId() {
        return EventGeneralStatusChangeId;
    }

    public void setEventGeneralStatusChangeId(int eventGeneralStatusChangeId) {
        EventGeneralStatusChangeId = eventGeneralStatusChangeId;
    }
}
