/*
 * Carries a pregnancy check as a data transfer object with a status id and the id of the
 * insemination it refers to. Its mapper does two jobs when candidate actions are offered to
 * isActionRelated. It accepts the insemination whose id matches, and it caches that DTO in the
 * transient insemination field. Other code can then read the cached insemination after matching
 * has run. The rebuilt EventPregnancyCheck model receives only the two ids, not the cached object.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventPregnancyCheck;
import com.cysara.android.library.model.staticresources.EventType;

public class EventPregnancyCheckDto extends EventDto {

    public int PregnancyStatusId;
    public int EventInseminationId;
    /**
     * Transient, so it is skipped by Java serialization and by serializers that honour the
     * modifier; it is filled only as a side effect of isActionRelated and stays null until a
     * matching insemination has been offered.
     */
    public transient EventInseminationDto insemination;

    public EventPregnancyCheckDto() {
        EventTypeId = ActionTypeId = EventType.PREG_CHECK.getId();
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventPregnancyCheckDto, EventPregnancyCheck>(this) {


            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                boolean isRelated = false;
                // Both the type and the id must match: with EventInseminationId 42, an
                // insemination DTO with id 42 is related and cached, while one with id 7, or any
                // other action type with id 42, falls through to the base check.
                if (possiblyRelatedAction instanceof EventInseminationDto
                        && masterAction.EventInseminationId == possiblyRelatedAction.getId()) {
                    isRelated = true;
                    // Storing the match on masterAction, the DTO passed to the mapper, rather than
                    // on the mapper keeps the insemination reachable through the DTO itself.
                    masterAction.insemination = ((EventInseminationDto) possiblyRelatedAction);
                } else {
                    isRelated = super.isActionRelated(possiblyRelatedAction);
                }
                return isRelated;
            }

            @Override
            public EventPregnancyCheck generateRebuiltActionDefaultObject() {
                return new EventPregnancyCheck(getId(), AnimalId, Date, Comment,
                        OriginTaskId, ProtocolInstanceId, PositionInProtocol,
                        PregnancyStatusId, EventInseminationId);
            }
        };
    }

    public int getPregnancyStatusId() {
        return PregnancyStatusId;
    }

    public void setPregnancyStatusId(int pregnancyStatusId) {
        PregnancyStatusId = pregnancyStatusId;
    }

    public int getEventInseminationId() {
        return EventInseminationId;
    }

    public void setEventInseminationId(int eventInseminationId) {
        EventInseminationId = eventInseminationId;
    }
}
