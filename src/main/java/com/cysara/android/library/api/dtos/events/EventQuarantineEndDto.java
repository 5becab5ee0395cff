package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapperMigrationDataMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.model.staticresources.EventType;

/**
 * Holds a quarantine end event together with a migration id that it exposes through
 * IHasMigrationId. The id is also reachable through its own getter and setter, and both pairs read
 * and write the same EventMigrationId field. Its mapper asks ActionMapperMigrationDataMapper
 * whether a candidate action is a slave of this DTO before falling back to the base relation
 * check. After the base rebuild, it passes the model and the collected slave actions to mapData.
 */
public class EventQuarantineEndDto extends EventDto implements IHasMigrationId {
    public int EventMigrationId;

    public EventQuarantineEndDto() {
        EventTypeId = ActionTypeId = EventType.QUARANTINE_END.getId();
    }

    @Override
    public int getMigrationId() {
        // Returns the same field as getEventMigrationId, so the interface and the bean-style
        // accessor can never disagree.
        return EventMigrationId;
    }

    public int getEventMigrationId() {
        return EventMigrationId;
    }

    public void setEventMigrationId(int eventMigrationId) {
        EventMigrationId = eventMigrationId;
    }

    @Override
    public void setMigrationId(int id) {
        EventMigrationId = id;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventQuarantineEndDto, EventQuarantineEnd>(this) {

            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                // The migration check runs first and short-circuits, so a candidate it accepts is
                // related even if the base check would reject it.
                if (ActionMapperMigrationDataMapper.isSlave(EventQuarantineEndDto.this, possiblyRelatedAction)) {
                    return true;
                }
                return super.isActionRelated(possiblyRelatedAction);
            }

            @Override
            public EventQuarantineEnd generateRebuiltActionDefaultObject() {
                // The two trailing constructor arguments are passed as 0 here; any real values are
                // left to the mapData step in getRebuiltAction.
                return new EventQuarantineEnd(getId(), AnimalId, Date, Comment, OriginTaskId,
                        ProtocolInstanceId, PositionInProtocol,
                        0, 0);
            }

            @Override
            public EventQuarantineEnd getRebuiltAction() {
                // The base rebuild must run first so that mapData receives a built model to write
                // into, together with the slave actions the base mapper collected.
                EventQuarantineEnd action = super.getRebuiltAction();

                ActionMapperMigrationDataMapper.mapData(action, slaveActions);

                return action;
            }
        };

    }
}
