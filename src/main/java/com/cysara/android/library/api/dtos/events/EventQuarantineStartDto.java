package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapperMigrationDataMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

/**
 * Holds a quarantine start event, with an end date and a migration id exposed through
 * IHasMigrationId. getMigrationId and getEventMigrationId read the same field, and setMigrationId
 * and setEventMigrationId both write it. Its mapper relates a candidate when
 * ActionMapperMigrationDataMapper reports it as a slave of this DTO, and otherwise defers to the
 * base check. Rebuilding creates the model with zeros in its two trailing arguments. The rebuilt
 * model is then handed, with the collected slave actions, to mapData.
 */
public class EventQuarantineStartDto extends EventDto implements IHasMigrationId {
    /**
     * Only stored and exposed through its accessors here; the rebuilt model's constructor call
     * does not take it.
     */
    public Date EndDate;
    public int EventMigrationId;

    public EventQuarantineStartDto() {
        EventTypeId = ActionTypeId = EventType.QUARANTINE_START.getId();
    }

    @Override
    public int getMigrationId() {
        return EventMigrationId;
    }

    @Override
    public void setMigrationId(int id) {
        EventMigrationId = id;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public int getEventMigrationId() {
        return EventMigrationId;
    }

    public void setEventMigrationId(int eventMigrationId) {
        EventMigrationId = eventMigrationId;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventQuarantineStartDto, EventQuarantineStart>(this) {

            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // Passing EventQuarantineStartDto.this names the outer DTO explicitly, because a
                // bare this inside the anonymous class would be the mapper.
                if (ActionMapperMigrationDataMapper.isSlave(EventQuarantineStartDto.this, possiblyRelatedAction)) {
                    return true;
                }
                return super.isActionRelated(possiblyRelatedAction);
            }

            @Override
            public EventQuarantineStart generateRebuiltActionDefaultObject() {
                // The two trailing zeros are defaults; the values this DTO supplies are the shared
                // event fields only.
                return new EventQuarantineStart(getId(), AnimalId, Date, Comment, OriginTaskId,
                        ProtocolInstanceId, PositionInProtocol,
                        0, 0);
            }

            @Override
            public EventQuarantineStart getRebuiltAction() {
                // Order matters: super.getRebuiltAction produces the model first, and only then
                // can mapData write slave-derived data into it before it is returned.
                EventQuarantineStart action = super.getRebuiltAction();

                ActionMapperMigrationDataMapper.mapData(action, slaveActions);

                return action;
            }
        };
    }


}
