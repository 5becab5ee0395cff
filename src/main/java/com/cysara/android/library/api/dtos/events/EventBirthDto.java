/*
 * Carries a birth event and rebuilds it as an EventBirth model, pulling data from related actions.
 * The mapper from createActionMapper treats two kinds of action as related: migration slaves, and
 * RFID assignments that point at this birth. It builds a default EventBirth from the DTO's fields,
 * then lays migration data and the RFID from those actions over it. EventCalvingId lets a calving
 * mapper claim this birth as one of its calves. The migration id is reachable through
 * IHasMigrationId and through its own getter and setter.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionAssignRfidDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapperMigrationDataMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.staticresources.EventType;

public class EventBirthDto extends EventDto implements IHasMigrationId {

    /**
     * Id of the calving this birth belongs to. EventCalvingDto's mapper claims this birth when the
     * value equals that calving's id.
     */
    public int EventCalvingId;
    public int BreedingId;
    public String MotherLifeNumber;
    public String SireLifeNumber;
    public int BullId;
    public int AnimalResourceId;
    public int MaterialId;
    public int GeneralStatusId;
    public boolean IsStillBorn;
    public int BreedId;
    public int LiveStatusId;
    public int PartnerId;
    public int EventMigrationId;
    public String LifeNumber;
    public String ShortId;

    /**
     * Tags the instance with the birth type for both its event type id and its action type id.
     */
    public EventBirthDto() {
        super();
        EventTypeId = EventType.BIRTH.getId();
        ActionTypeId = EventType.BIRTH.getId();
    }

    /**
     * Reads the same field as getEventMigrationId, so the two getters never disagree.
     */
    @Override
    public int getMigrationId() {
        return EventMigrationId;
    }

    @Override
    public void setMigrationId(int value) {
        EventMigrationId = value;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventBirthDto, EventBirth>(this) {

            // Returns true in three cases, checked in order: a migration slave as judged by
            // ActionMapperMigrationDataMapper.isSlave, an ActionAssignRfidDto whose EventBirthId
            // equals the master action's id, or whatever the base mapper accepts. The nested
            // ternaries work as a short-circuit or, so the base check runs only when the first two
            // fail.
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                return ActionMapperMigrationDataMapper.isSlave(EventBirthDto.this, possiblyRelatedAction) ?
                        true : (possiblyRelatedAction instanceof ActionAssignRfidDto && ((ActionAssignRfidDto) possiblyRelatedAction).EventBirthId == masterAction.getId() ?
                        true :
                        super.isActionRelated(possiblyRelatedAction));
            }

            // Builds the model from the shared event fields and this birth's LifeNumber, ShortId,
            // live and general status, breed, partner and sire life number. Three positions get
            // the fixed values 0, 0 and null instead of DTO values.
            @Override
            public EventBirth generateRebuiltActionDefaultObject() {
                return new EventBirth(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        0,
                        0,
                        LifeNumber,
                        null,
                        ShortId,
                        LiveStatusId,
                        GeneralStatusId,
                        BreedId,
                        PartnerId,
                        SireLifeNumber);
            }

            // Starts from the base mapper's rebuilt object and copies migration data from the
            // slave actions onto it. It then sets the RFID from each ActionAssignRfidDto slave in
            // list order, so with two RFID slaves the later one's RFID is the one kept.
            @Override
            public EventBirth getRebuiltAction() {
                EventBirth r = super.getRebuiltAction();
                ActionMapperMigrationDataMapper.mapData(r, slaveActions);
                for (ActionDto slave : slaveActions) {
                    if (slave instanceof ActionAssignRfidDto) {
                        r.setRFID(((ActionAssignRfidDto) slave).RFID);
                    }
                }
                return r;
            }
        };
    }

    public int getEventCalvingId() {
        return EventCalvingId;
    }

    public void setEventCalvingId(int value) {
        EventCalvingId = value;
    }

    public int getBreedingId() {
        return BreedingId;
    }

    public void setBreedingId(int value) {
        BreedingId = value;
    }

    public String getMotherLifeNumber() {
        return MotherLifeNumber;
    }

    public void setMotherLifeNumber(String motherLifeNumber) {
        MotherLifeNumber = motherLifeNumber;
    }

    public String getSireLifeNumber() {
        return SireLifeNumber;
    }

    public void setSireLifeNumber(String sireLifeNumber) {
        SireLifeNumber = sireLifeNumber;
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

    public int getGeneralStatusId() {
        return GeneralStatusId;
    }

    public void setGeneralStatusId(int generalStatusId) {
        GeneralStatusId = generalStatusId;
    }

    public boolean isStillBorn() {
        return IsStillBorn;
    }

    public void setStillBorn(boolean stillBorn) {
        IsStillBorn = stillBorn;
    }

    public int getBreedId() {
        return BreedId;
    }

    public void setBreedId(int breedId) {
        BreedId = breedId;
    }

    public int getEventMigrationId() {
        return EventMigrationId;
    }

    public void setEventMigrationId(int eventMigrationId) {
        EventMigrationId = eventMigrationId;
    }

    public int getLiveStatusId() {
        return LiveStatusId;
    }

    public void setLiveStatusId(int liveStatusId) {
        LiveStatusId = liveStatusId;
    }

    public int getPartnerId() {
        return PartnerId;
    }

    public void setPartnerId(int partnerId) {
        PartnerId = partnerId;
    }

    public String getLifeNumber() {
        return LifeNumber;
    }

    public void setLifeNumber(String lifeNumber) {
        LifeNumber = lifeNumber;
    }

    public String getShortId() {
        return ShortId;
    }

    public void setShortId(String shortId) {
        ShortId = shortId;
    }
}
