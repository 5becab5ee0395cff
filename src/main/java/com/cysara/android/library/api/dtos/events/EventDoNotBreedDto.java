/*
 * Carries a do-not-breed event and rebuilds it as an EventNotForInsemination model. Its mapper
 * treats pen assignments that carry this event's id as related. It builds the model from the
 * shared EventDto fields alone. This class has no migration id and does not check for migration
 * slaves.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.staticresources.EventType;

public class EventDoNotBreedDto extends EventDto {
    public EventDoNotBreedDto() {
        super();
        EventTypeId = EventType.DO_NOT_BREED.getId();
        ActionTypeId = EventType.DO_NOT_BREED.getId();
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper <EventDoNotBreedDto, EventNotForInsemination>(this){

            // An ActionAssignPenDto whose EventDNBId equals this DTO's Id is related; anything
            // else is left to the base mapper.
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {

                return possiblyRelatedAction instanceof ActionAssignPenDto && ((ActionAssignPenDto)possiblyRelatedAction).EventDNBId == Id
                        ? true
                        : super.isActionRelated(possiblyRelatedAction);
            }

            // Only the seven shared event values are passed, since this DTO adds no fields of its
            // own.
            @Override
            public EventNotForInsemination generateRebuiltActionDefaultObject() {
                return new EventNotForInsemination(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol
                );
            }
        };
    }


}
