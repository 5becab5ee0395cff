/*
 * Carries a calving event and rebuilds it as an EventCalving model that holds its calves. The
 * mapper from createActionMapper treats migration slaves as related, and also any EventBirthDto
 * whose EventCalvingId matches this calving. When rebuilding, it lays migration data over the
 * default object. It then asks each birth slave's own mapper for its EventBirth and adds each one
 * to the calving's list of calves. The calves therefore come out exactly as EventBirthDto's mapper
 * builds them, RFID included.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapperMigrationDataMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.staticresources.EventType;

public class EventCalvingDto extends EventDto  implements IHasMigrationId{

    public int WorkerId;
    public int BreedingId;
    public int CalvingEaseId;
    public int EventInseminationId;
    public int EventMigrationId;

    /**
     * Tags the instance with the calving type for both its event type id and its action type id.
     */
    public EventCalvingDto() {
        super();
        EventTypeId = EventType.CALVING.getId();
        ActionTypeId = EventType.CALVING.getId();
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
        return new EventActionMapper<EventCalvingDto, EventCalving>(this) {

            // Accepts a migration slave first, then an EventBirthDto whose EventCalvingId equals
            // the master action's id, and otherwise leaves the decision to the base mapper. For
            // example, a birth with EventCalvingId 42 is related to the calving whose id is 42.
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                return 
                        ActionMapperMigrationDataMapper.isSlave(EventCalvingDto.this, possiblyRelatedAction) ?
                        true: (possiblyRelatedAction instanceof EventBirthDto && ((EventBirthDto) possiblyRelatedAction).EventCalvingId == masterAction.getId()? true : super.isActionRelated(possiblyRelatedAction));
            }

            // Passes CalvingEaseId, EventInseminationId and WorkerId after the shared fields and
            // two fixed zeros, in the order the EventCalving constructor takes them.
            @Override
            public EventCalving generateRebuiltActionDefaultObject() {
                return new EventCalving(
                        getId(),
                        AnimalId,
                        Date,
                        Comment,
                        OriginTaskId,
                        ProtocolInstanceId,
                        PositionInProtocol,
                        0,
                        0,
                        CalvingEaseId,
                        EventInseminationId,
                        WorkerId
                );
            }

            // Migration data is mapped first. Then each birth slave is rebuilt through its own
            // mapper and added to the calves, so two birth slaves give two calves in slave order.
            @Override
            public EventCalving getRebuiltAction() {
                EventCalving r = super.getRebuiltAction();
                ActionMapperMigrationDataMapper.mapData(r, slaveActions);
                for(ActionDto slave : slaveActions){
                    if(slave instanceof EventBirthDto){
                        EventBirth birthSlave = (EventBirth) ((EventBirthDto) slave).getActionMapper().getRebuiltAction();
                        r.getCalves().add(birthSlave);
                    }
                }
                return r;
            }
        };
    }

    public int getBreedingId() {
        return BreedingId;
    }

    public void setBreedingId(int breedingId) {
        BreedingId = breedingId;
    }

    public int getCalvingEaseId() {
        return CalvingEaseId;
    }

    public void setCalvingEaseId(int calvingEaseId) {
        CalvingEaseId = calvingEaseId;
    }

    public int getEventInseminationId() {
        return EventInseminationId;
    }

    public void setEventInseminationId(int eventInseminationId) {
        EventInseminationId = eventInseminationId;
    }

    public int getEventMigrationId() {
        return EventMigrationId;
    }

    public void setEventMigrationId(int eventMigrationId) {
        EventMigrationId = eventMigrationId;
    }

    public int getWorkerId() {
        return WorkerId;
    }

    public void setWorkerId(int worker) {
        WorkerId = worker;
    }
}
