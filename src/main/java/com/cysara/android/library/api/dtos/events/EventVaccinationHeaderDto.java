/*
 * Represents a vaccination header event that groups vaccination items. Its mapper treats an
 * EventVaccinationDto as related when the item's header id matches this header's id. When
 * rebuilding, the mapper turns the header into an EventVaccination and attaches each vaccination
 * item slave, each rebuilt by its own mapper.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.staticresources.EventType;

public class EventVaccinationHeaderDto extends EventDto {

    public EventVaccinationHeaderDto() {
        EventTypeId = ActionTypeId = EventType.VACCINATION.getId();
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventVaccinationHeaderDto, EventVaccination>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // Because && binds tighter than ||, a matching EventVaccinationDto counts as
                // related outright, and anything else falls back to the superclass check. For
                // example, header id 7 claims an item whose EventVaccinationHeaderId is 7.
                return (possiblyRelatedAction instanceof EventVaccinationDto
                        && ((EventVaccinationDto) possiblyRelatedAction).EventVaccinationHeaderId
                        == EventVaccinationHeaderDto.this.getId()
                        || super.isActionRelated(possiblyRelatedAction));
            }

            @Override
            public EventVaccination generateRebuiltActionDefaultObject() {
                return new EventVaccination(
                        EventVaccinationHeaderDto.this.Id,
                        EventVaccinationHeaderDto.this.AnimalId,
                        EventVaccinationHeaderDto.this.Date,
                        EventVaccinationHeaderDto.this.Comment,
                        EventVaccinationHeaderDto.this.OriginTaskId,
                        EventVaccinationHeaderDto.this.ProtocolInstanceId,
                        EventVaccinationHeaderDto.this.PositionInProtocol);
            }

            @Override
            public EventVaccination getRebuiltAction() {
                EventVaccination action = super.getRebuiltAction();
                // Only slaves that are EventVaccinationDto are added, and other slave types are
                // skipped. The cast holds because that DTO's mapper builds an
                // EventVaccinationItem.
                for (ActionDto slave : slaveActions) {
                    if (slave instanceof EventVaccinationDto) {
                        action.addVaccinationItem((EventVaccinationItem) slave.getActionMapper().getRebuiltAction());
                    }
                }
                return action;
            }
        };
    }
}
