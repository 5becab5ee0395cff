package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventPregnancyCheck;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

/**
 * Represents a reproductive health check that links to three other events by id: a pregnancy
 * check, an abortion and a do-not-breed event. Its mapper treats only those three as related,
 * matching on both type and id. Rebuilding first creates the model with the check's own fields and
 * default values for the rest. It then walks the related slave actions to fill in lactation and
 * insemination details. The insemination details come from a related pregnancy check, either
 * through its rebuilt insemination id or through the insemination DTO that the pregnancy check's
 * own mapper cached earlier.
 */
public class EventReproductiveHealthCheckDto extends EventDto {


    /**
     * BreedingId has accessors but is neither used for matching nor passed into the rebuilt model.
     */
    public int BreedingId;
    public int EventPregnancyCheckId;
    public int EventAbortionId;
    public int EventDoNotBreedId;
    public boolean IsReproductiveHealthCheckOnly;
    public int ReasonId;
    public int ResultId;
    public int RemarkId;
    public int WorkerId;

    public EventReproductiveHealthCheckDto() {
        EventTypeId = ActionTypeId = EventType.REPRODUCTIVE_HEALTH_CHECK.getId();
    }

    public int getBreedingId() {
        return BreedingId;
    }

    public void setBreedingId(int breedingId) {
        BreedingId = breedingId;
    }

    public boolean isReproductiveHealthCheckOnly() {
        return IsReproductiveHealthCheckOnly;
    }

    public void setReproductiveHealthCheckOnly(boolean reproductiveHealthCheckOnly) {
        IsReproductiveHealthCheckOnly = reproductiveHealthCheckOnly;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public int getResultId() {
        return ResultId;
    }

    public void setResultId(int resultId) {
        ResultId = resultId;
    }

    public int getRemarkId() {
        return RemarkId;
    }

    public void setRemarkId(int remarkId) {
        RemarkId = remarkId;
    }

    public int getWorkerId() {
        return WorkerId;
    }

    public void setWorkerId(int workerId) {
        WorkerId = workerId;
    }

    public int getEventPregnancyCheckId() {
        return EventPregnancyCheckId;
    }

    public void setEventPregnancyCheckId(int eventPregnancyCheckId) {
        EventPregnancyCheckId = eventPregnancyCheckId;
    }

    public int getEventAbortionId() {
        return EventAbortionId;
    }

    public void setEventAbortionId(int eventAbortionId) {
        EventAbortionId = eventAbortionId;
    }

    public int getEventDoNotBreedId() {
        return EventDoNotBreedId;
    }

    public void setEventDoNotBreedId(int eventDoNotBreedId) {
        EventDoNotBreedId = eventDoNotBreedId;
    }

    @Override
    public ActionMapper createActionMapper() {

        return new EventActionMapper<EventReproductiveHealthCheckDto, EventReproductiveHealthCheck>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // The base relation check is never consulted here, so only these three links
                // count; a link id left at 0 matches only a candidate of that type whose getId()
                // is also 0.
                if (possiblyRelatedAction instanceof EventDoNotBreedDto
                        && masterAction.EventDoNotBreedId == possiblyRelatedAction.getId()) {
                    return true;

                } else if (possiblyRelatedAction instanceof EventAbortionDto
                        && masterAction.EventAbortionId == possiblyRelatedAction.getId()) {
                    return true;

                } else if (possiblyRelatedAction instanceof EventPregnancyCheckDto
                        && masterAction.EventPregnancyCheckId == possiblyRelatedAction.getId()) {
                    return true;

                } else
                    return false;
            }

            @Override
            public EventReproductiveHealthCheck generateRebuiltActionDefaultObject() {
                // The trailing false and four zeros are defaults; getRebuiltAction overwrites
                // lactation, insemination, animal resource, bull and dcc through setters only when
                // a matching slave supplies them.
                return new EventReproductiveHealthCheck(getId(), AnimalId, Date, Comment,
                        OriginTaskId, ProtocolInstanceId, PositionInProtocol,
                        IsReproductiveHealthCheckOnly, ReasonId, ResultId, RemarkId, WorkerId,
                        false, 0, 0, 0, 0);
            }

            @Override
            public EventReproductiveHealthCheck getRebuiltAction() {
                EventReproductiveHealthCheck action = super.getRebuiltAction();

                // If several slaves of one type are present, each overwrites the previous values,
                // so the last one in slaveActions wins.
                for (ActionDto slave:
                        slaveActions) {
                    if (slave instanceof EventAbortionDto)
                        action.setStartNewLactation(((EventAbortionDto)slave).StartNewLactation);
                    else if (slave instanceof EventPregnancyCheckDto) {
                        // The pregnancy check is rebuilt through its own mapper so that its
                        // insemination id is read from the model rather than from the DTO.
                        EventPregnancyCheck pregCheck = (EventPregnancyCheck) slave.getActionMapper().getRebuiltAction();

                        // A positive insemination id is used directly: a rebuilt check with id 15
                        // sets 15 and leaves the other insemination fields at their defaults.
                        if ( pregCheck != null && pregCheck.getInseminationId() > 0) {
                            action.setInseminationId(pregCheck.getInseminationId());
                        } else if ( ((EventPregnancyCheckDto) slave).insemination != null) {
                            EventInseminationDto inseminationData = ((EventPregnancyCheckDto) slave).insemination;
                            // days since insemination
                            int dcc = (int) GeneralUtilClass.dateDiff(inseminationData.Date, GeneralUtilClass.getToday(), 5);
                            // The id is set to 0 explicitly because the data is copied from the
                            // insemination DTO instead of being referenced by id.
                            action.setInseminationId(0);
                            action.setAnimalResourceId(inseminationData.AnimalResourceId);
                            action.setBullId(inseminationData.BullId);
                            action.setDcc(dcc);
                        }
                    }
                }

                return action;
            }
        };
    }
}
