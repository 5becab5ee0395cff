/*
 * Carries a general status change event and rebuilds it as an EventGeneralStatusChange model
 * carrying the new GeneralStatusId. Beyond what the base mapper accepts, its mapper treats only
 * migration slaves as related, and it lays their migration data over the default object.
 * EventDryOffDto reads stall and box ids from this rebuilt model, so changes to this rebuild also
 * change what a dry-off copies.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapperMigrationDataMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.staticresources.EventType;

public class EventGeneralStatusChangeDto extends EventDto  implements IHasMigrationId {

    public int EventMigrationId;
    public int GeneralStatusId;

    public EventGeneralStatusChangeDto() {
        super();
        EventTypeId = EventType.GENERAL_STATUS_CHANGED.getId();
        ActionTypeId = EventType.GENERAL_STATUS_CHANGED.getId();

    }

    public int getGeneralStatusId() {
        return GeneralStatusId;
    }

    public void setGeneralStatusId(int generalStatusId) {
        GeneralStatusId = generalStatusId;
    }

    public int getEventMigrationId() {
        return EventMigrationId;
    }

    /**
     * setMigrationId and setEventMigrationId both write EventMigrationId, so either route updates
     * the same value.
     */
    @Override
    public void setMigrationId(int value) {
        EventMigrationId = value;

    }

    @Override
    public int getMigrationId() {
        return EventMigrationId;
    }

    public void setEventMigrationId(int eventMigrationId) {
        EventMigrationId = eventMigrationId;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventGeneralStatusChangeDto, EventGeneralStatusChange>(this) {
            // A migration slave, as judged by ActionMapperMigrationDataMapper.isSlave, is related;
            // otherwise the base mapper decides.
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                return  ActionMapperMigrationDataMapper.isSlave(EventGeneralStatusChangeDto.this, possiblyRelatedAction)
                        ? true : super.isActionRelated(possiblyRelatedAction);
            }

            // Passes GeneralStatusId after the shared fields and two fixed zeros.
            @Override
            public EventGeneralStatusChange generateRebuiltActionDefaultObject() {
                return new EventGeneralStatusChange(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        0,
                        0,
                        GeneralStatusId
                );
            }

            // Migration data from the slaves is applied after the base rebuild has produced the
            // object.
            @Override
            public EventGeneralStatusChange getRebuiltAction() {
                EventGeneralStatusChange r = super.getRebuiltAction();
                ActionMapperMigrationDataMapper.mapData(r, slaveActions);
                return r;
            }
        };
    }


}
