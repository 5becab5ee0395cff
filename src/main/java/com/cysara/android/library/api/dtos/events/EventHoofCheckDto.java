/*
 * Carries a hoof-check event with its result, reason, remark ids and worker, and supplies the
 * mapper that rebuilds it as an EventHoofCheck. The mapper treats an EventHoofCheckTreatmentDto as
 * related when its EventHoofCheckId equals this event's Id. On rebuilding, each such treatment
 * among slaveActions is turned into an EventHoofCheckItem through the treatment's own mapper and
 * added to the check. The event and action type ids are set to the hoof-check type at
 * construction.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.List;

public class EventHoofCheckDto extends EventDto {

    public boolean IsHoofCheckOnly;
    public int HoofCheckResultId;
    public int HoofCheckReasonId;
    /**
     * Held by reference: the getter returns the stored list and the setter stores the list it
     * receives. The field stays null unless it is set.
     */
    public List<Integer> HoofCheckRemarkIds;
    public int WorkerId;

    public EventHoofCheckDto() {
        ActionTypeId = EventTypeId = EventType.HOOF_CHECK.getId();
    }

    public boolean isHoofCheckOnly() {
        return IsHoofCheckOnly;
    }

    public void setHoofCheckOnly(boolean hoofCheckOnly) {
        IsHoofCheckOnly = hoofCheckOnly;
    }

    public int getHoofCheckResultId() {
        return HoofCheckResultId;
    }

    public void setHoofCheckResultId(int hoofCheckResultId) {
        HoofCheckResultId = hoofCheckResultId;
    }

    public int getHoofCheckReasonId() {
        return HoofCheckReasonId;
    }

    public void setHoofCheckReasonId(int hoofCheckReasonId) {
        HoofCheckReasonId = hoofCheckReasonId;
    }

    public List<Integer> getHoofCheckRemarkIds() {
        return HoofCheckRemarkIds;
    }

    public void setHoofCheckRemarkIds(List<Integer> hoofCheckRemarkIds) {
        HoofCheckRemarkIds = hoofCheckRemarkIds;
    }

    public int getWorkerId() {
        return WorkerId;
    }

    public void setWorkerId(int workerId) {
        WorkerId = workerId;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventHoofCheckDto, EventHoofCheck>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // The link runs from treatment to check: the treatment carries the check's Id, so
                // a check needs no list of its treatments to recognise them.
                if (possiblyRelatedAction instanceof EventHoofCheckTreatmentDto
                    && ((EventHoofCheckTreatmentDto)possiblyRelatedAction).EventHoofCheckId == EventHoofCheckDto.this.Id)
                    return  true;
                else
                    return super.isActionRelated(possiblyRelatedAction);
            }

            @Override
            public EventHoofCheck generateRebuiltActionDefaultObject() {
                // Each argument is read from the enclosing DTO when this method runs. The model
                // therefore reflects the field values at rebuild time, not at the time the mapper
                // was created.
                return new EventHoofCheck(EventHoofCheckDto.this.getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        PositionInProtocol,
                        ProtocolInstanceId,
                        IsHoofCheckOnly,
                        HoofCheckReasonId,
                        HoofCheckResultId,
                        HoofCheckRemarkIds,
                        WorkerId);
            }

            @Override
            public EventHoofCheck getRebuiltAction() {
                EventHoofCheck action = super.getRebuiltAction();

                // Other slave kinds are skipped. Each treatment is rebuilt by its own mapper, and
                // the cast relies on that mapper producing an EventHoofCheckItem.
                for (ActionDto slave : slaveActions) {
                    if (slave instanceof EventHoofCheckTreatmentDto) {
                        EventHoofCheckItem treatment = (EventHoofCheckItem)slave.getActionMapper().getRebuiltAction();
                        action.addHoofCheckItem(treatment);
                    }
                }

                return action;
            }
        };
    }
}
