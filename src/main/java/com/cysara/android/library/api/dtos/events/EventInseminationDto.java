/*
 * Carries an insemination event with its bull, animal resource, material, storage unit, breed
 * code, quantity and worker. It also holds the ids of a preceding heat, not-seen-in-heat and
 * abortion event, and supplies the mapper that rebuilds it as an EventInsemination. The mapper
 * counts as related the heat, not-seen-in-heat and abortion DTOs whose Id this event references,
 * plus any ActionUnassignPenDto that references this event. On rebuilding, a default object is
 * made from the fields, then each heat, not-seen-in-heat or abortion entry among slaveActions is
 * rebuilt through its own mapper and its details are copied onto the insemination.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.actions.ActionUnassignPenDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.staticresources.EventType;

public class EventInseminationDto extends EventDto {
    public int      BreedingId           ;
    public int      BullId               ;
    public int      AnimalResourceId     ;
    public int      MaterialId           ;
    public int      StorageUnitId        ;
    public int      BreedCodeId          ;
    public float Quantity              ;
    public int      WorkerId             ;
    /**
     * These ids link to earlier events, and 0 is read as no link: the default object's two heat
     * booleans come from whether the heat and not-seen-in-heat ids are non-zero.
     */
    public int      EventHeatId            ;
    public int      EventNotSeenInHeatId   ;
    public int      EventAbortionId        ;

    public EventInseminationDto() {
        ActionTypeId = EventTypeId = EventType.INSEMINATION.getId();
    }

    public int getBreedingId() {
        return BreedingId;
    }

    public void setBreedingId(int breedingId) {
        BreedingId = breedingId;
    }

    public int getBullId() {
        return BullId;
    }

    public void setBullId(int bullId) {
        BullId = bullId;
    }

    public int getAnimalResourceId() {
        return AnimalResourceId;
    }

    public void setAnimalResourceId(int animalResourceId) {
        AnimalResourceId = animalResourceId;
    }

    public int getMaterialId() {
        return MaterialId;
    }

    public void setMaterialId(int materialId) {
        MaterialId = materialId;
    }

    public int getStorageUnitId() {
        return StorageUnitId;
    }

    public void setStorageUnitId(int storageUnitId) {
        StorageUnitId = storageUnitId;
    }

    public int getBreedCodeId() {
        return BreedCodeId;
    }

    public void setBreedCodeId(int breedCodeId) {
        BreedCodeId = breedCodeId;
    }

    public float getQuantity() {
        return Quantity;
    }

    public void setQuantity(float quantity) {
        Quantity = quantity;
    }

    public int getWorkerId() {
        return WorkerId;
    }

    public void setWorkerId(int workerId) {
        WorkerId = workerId;
    }

    public int getEventHeatId() {
        return EventHeatId;
    }

    public void setEventHeatId(int eventHeatId) {
        EventHeatId = eventHeatId;
    }

    public int getEventNotSeenInHeatId() {
        return EventNotSeenInHeatId;
    }

    public void setEventNotSeenInHeatId(int eventNotSeenInHeatId) {
        EventNotSeenInHeatId = eventNotSeenInHeatId;
    }

    public int getEventAbortionId() {
        return EventAbortionId;
    }

    public void setEventAbortionId(int eventAbortionId) {
        EventAbortionId = eventAbortionId;
    }


    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventInseminationDto, EventInsemination>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // The direction of the link differs by kind. For heat, not-seen-in-heat and
                // abortion, this DTO holds the other event's id. An unassign-pen action instead
                // holds this insemination's id. Anything else goes to the base test.
                if (possiblyRelatedAction instanceof EventHeatDto && EventInseminationDto.this.EventHeatId == possiblyRelatedAction.getId())
                    return true;
                else if (possiblyRelatedAction instanceof EventNotSeenInHeatDto && EventInseminationDto.this.EventNotSeenInHeatId == possiblyRelatedAction.getId())
                    return true;
                else if (possiblyRelatedAction instanceof EventAbortionDto && EventInseminationDto.this.EventAbortionId == possiblyRelatedAction.getId())
                    return true;
                else if (possiblyRelatedAction instanceof ActionUnassignPenDto && ((ActionUnassignPenDto)possiblyRelatedAction).EventInseminationId == EventInseminationDto.this.getId())
                    return  true;
                else
                    return super.isActionRelated(possiblyRelatedAction);
            }

            @Override
            public EventInsemination generateRebuiltActionDefaultObject() {
                // The last two arguments are derived. With EventHeatId 42 and EventNotSeenInHeatId
                // 0 they are true and false. Slave entries processed in getRebuiltAction may later
                // overwrite the matching fields.
                return new EventInsemination(EventInseminationDto.this.getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        BullId,
                        AnimalResourceId,
                        MaterialId,
                        StorageUnitId,
                        Quantity,
                        BreedCodeId,
                        WorkerId,
                        EventHeatId != 0,
                        EventNotSeenInHeatId != 0);
            }

            @Override
            public EventInsemination getRebuiltAction() {
                EventInsemination action = super.getRebuiltAction();

                // Entries are applied in list order. If both a heat entry and a not-seen-in-heat
                // entry are present, whichever comes last decides heatBeforeInsemination and
                // noHeatBeforeInsemination.
                for (ActionDto slave : slaveActions) {
                    if (slave instanceof EventHeatDto) {
                        EventHeat data = (EventHeat)slave.getActionMapper().getRebuiltAction();
                        // A heat entry sets the two flags opposite to each other and copies the
                        // observed heat signs. The ovary fields keep the values the default object
                        // gave them.
                        action.heatBeforeInsemination = true;
                        action.noHeatBeforeInsemination = false;
                        action.progesteron              =    data.isMilkProgesteron();
                        action.mounting                 =    data.isMounting();
                        action.notStanding              =    data.isNotStanding();
                        action.standing                 =    data.isStanding();
                        action.tooEarly                 =    data.isTooEarly();
                    } else if (slave instanceof EventNotSeenInHeatDto) {
                        // The not-seen-in-heat entry's rebuilt result is also read as an
                        // EventHeat, here for its ovary findings. The cast throws
                        // ClassCastException if that mapper returns another type.
                        EventHeat data = (EventHeat)slave.getActionMapper().getRebuiltAction();
                        action.heatBeforeInsemination = false;
                        action.noHeatBeforeInsemination = true;
                        action.corpusLeft                 =    data.isCorpusLuteumLeftOvary();
                        action.corpusRight                =    data.isCorpusLuteumRightOvary();
                        action.folicleLeft                 =    data.isFolicleLeftOvary();
                        action.folicleRight                =    data.isFolicleRightOvary();
                        action.folicleCystLeft                 =    data.isFolicleCystLeftOvary();
                        action.folicleCystRight                 =    data.isFolicleCystRightOvary();
                        action.lutealLeft                 =    data.isLutealCystLeftOvary();
                        action.lutealRight                 =    data.isLutealCystRightOvary();
                    } else if (slave instanceof EventAbortionDto) {
                        EventAbortion data = (EventAbortion)slave.getActionMapper().getRebuiltAction();
                        // An abortion entry only sets the abortion flag and copies its
                        // start-new-lactation choice. The heat and ovary fields are left
                        // untouched.
                        action.recordAbortion = true;
                        action.startNewLactation = data.isStartNewLactation();
                    }
                }

                return action;
            }
        };
    }
}
