/*
 * Carries a cull event and rebuilds it as an EventCull model. The mapper from createActionMapper
 * treats migration slaves, and pen assignments that carry this cull's id, as related. It builds a
 * default EventCull with the cull reason and lays migration data from the slaves over it. The
 * migration id is reachable through IHasMigrationId and through its own getter and setter, both
 * backed by EventMigrationId.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapperMigrationDataMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.staticresources.EventType;

public class EventCullDto  extends EventDto  implements IHasMigrationId {

    public int EventMigrationId;
    public int CullReasonId;

    /**
     * Tags the instance with the cull type for both its event type id and its action type id.
     */
    public EventCullDto() {
        super();
        EventTypeId = EventType.CULL.getId();
        ActionTypeId = EventType.CULL.getId();

    }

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
        return new EventActionMapper<EventCullDto, EventCull>(this) {
            // Checks for a migration slave first, then for an ActionAssignPenDto whose EventCullId
            // equals this DTO's Id field, then asks the base mapper. Unlike the birth and calving
            // mappers, the pen link is compared with the outer DTO's Id, not with
            // masterAction.getId().
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                return ActionMapperMigrationDataMapper.isSlave(EventCullDto.this, possiblyRelatedAction)? true :
                        (possiblyRelatedAction instanceof ActionAssignPenDto &&
                                ((ActionAssignPenDto)possiblyRelatedAction).EventCullId == Id ?
                                true:
                                super.isActionRelated(possiblyRelatedAction)
                        );
            }

            @Override
            public EventCull generateRebuiltActionDefaultObject() {
                return new EventCull(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        0,
                        0,
                        CullReasonId
                );
            }

            // Only migration data is laid over the model here; pen slaves count as related but add
            // nothing to the rebuilt model in this method.
            @Override
            public EventCull getRebuiltAction() {
                EventCull r = super.getRebuiltAction();
                ActionMapperMigrationDataMapper.mapData(r, slaveActions);
                return r;
            }
        };
    }

    public int getCullReasonId() {
        return CullReasonId;
    }

    public void setCullReasonId(int cullReasonId) {
        CullReasonId = cullReasonId;
    }

    public int getEventMigrationId() {
        return EventMigrationId;
    }

    public void setEventMigrationId(int eventMigrationId) {
        EventMigrationId = eventMigrationId;
    }
}
